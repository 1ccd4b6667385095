/*
 * Declares the typed binding for the user info layout. It exposes the back icon and the avatar,
 * the name and signature texts, the age, gender, height and weight texts, and two rows, and it
 * holds the fragment that handles clicks. Instances come from the static inflate methods, or from
 * bind on an existing view; each path reaches the data binding runtime with the user info layout
 * id. The concrete subclass supplies the views in constructor order and attaches the click
 * listeners.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.brivalio.jiangkang.R;

/**
 * Ten of the constructor's views become public fields. The rest are taken only so the signature
 * matches the subclass call.
 */
public abstract class ToolUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ShapeConstraintLayout firstLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeConstraintLayout secondLayout;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView weightText;

  /**
   * Bindable, so observers can be notified when it changes. The subclass reads it on each click,
   * so while it is null clicks do nothing.
   */
  @Bindable
  protected ToolUserInfoFragment mFragment;

  /**
   * Parameters are positional, and the subclass passes mapped slots in this order. ageText ends up
   * holding the tvAge view and genderText the tvGirle view only because of where those arguments
   * sit in that call.
   */
  protected ToolUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, FrameLayout fragmentContainer, ImageView imageView7,
      ImageView imageView72, ImageView imageView73, ImageView imageView74, ImageView imageView75,
      ImageView imageView756, ImageView imageView7567, ImageView backIcon, TextView textView11,
      TextView textView13, TextView textView132, TextView textView133, TextView textView134,
      TextView textView135, TextView textView1356, TextView textView13567, TextView textView14,
      ShapeConstraintLayout topResportLayout1, ShapeConstraintLayout topShapeLayoutoneHear,
      ShapeConstraintLayout firstLayout, ShapeConstraintLayout topShapeLayoutoneSex3,
      ShapeConstraintLayout topShapeLayoutoneSex4, ShapeConstraintLayout topShapeLayoutoneSex5,
      ShapeConstraintLayout topShapeLayoutoneSex6, ShapeConstraintLayout topShapeLayoutoneSex7,
      TextView ageText, TextView genderText, TextView heightText, TextView weightText,
      ImageView avatarView, TextView userName, TextView userSinge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.backIcon = backIcon;
    this.ageText = ageText;
    this.firstLayout = firstLayout;
    this.genderText = genderText;
    this.heightText = heightText;
    // Field and parameter names differ here: nameText takes userName, secondLayout takes
    // topShapeLayoutoneHear, and signatureText takes userSinge.
    this.nameText = userName;
    this.secondLayout = topShapeLayoutoneHear;
    this.signatureText = userSinge;
    this.weightText = weightText;
  }

  /**
   * Supplies the object whose handlers the back icon, avatar and first row call. With null set,
   * the listeners stay attached but do nothing.
   */
  public abstract void setFragment(@Nullable ToolUserInfoFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so a component set there is used
    // here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the user info layout and returns its generated binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ToolUserInfoLayoutBinding>inflateInternal(inflater, R.layout.tool_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container layout params apply.
    return ViewDataBinding.<ToolUserInfoLayoutBinding>inflateInternal(inflater, R.layout.tool_user_info_layout, null, false, component);
  }

  public static ToolUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the runtime picks the
    // binding by layout id.
    return (ToolUserInfoLayoutBinding)bind(component, view, R.layout.tool_user_info_layout);
  }
}
