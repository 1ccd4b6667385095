/*
 * Declares the typed binding for the permission detail layout. It keeps references to the back
 * icon, the title text and four clickable rows, and it holds the fragment that receives their
 * clicks. Callers get an instance from one of the static inflate methods, or attach one to an
 * existing view with bind. Each path ends in the data binding runtime, which uses this layout's id
 * to build the concrete subclass.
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
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.brivalio.jiangkang.R;

/**
 * Six of the views passed to the constructor become public fields. The others are accepted only so
 * the signature matches the subclass call, and they are not stored.
 */
public abstract class ToolPermissdetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ShapeConstraintLayout firstLayout;

  @NonNull
  public final ShapeConstraintLayout fourthLayout;

  @NonNull
  public final ShapeConstraintLayout secondLayout;

  @NonNull
  public final ShapeConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so observers can be notified when it changes. The subclass reads it at click time,
   * so while it is null every click is ignored.
   */
  @Bindable
  protected ToolPermissDetailFragment mFragment;

  /**
   * The view arguments are positional. The subclass fills them by casting entries of its mapped
   * view array in this exact order, so reordering parameters here without changing that call would
   * put the wrong views in the fields.
   */
  protected ToolPermissdetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, FrameLayout fragmentContainer, ImageView imageView7,
      ImageView imageView72, ImageView imageView73, ImageView imageView734, ImageView backIcon,
      TextView textView11, TextView textView13, TextView textView132, TextView textView133,
      TextView textView1334, TextView textView14, TextView titleText, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView344,
      ShapeConstraintLayout topResportLayout1, ShapeConstraintLayout firstLayout,
      ShapeConstraintLayout secondLayout, ShapeConstraintLayout thirdLayout,
      ShapeConstraintLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
  }

  /**
   * Supplies the object whose handler methods the four rows and the back icon call. Passing null
   * leaves the listeners attached but inert.
   */
  public abstract void setFragment(@Nullable ToolPermissDetailFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolPermissdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so a component set there applies
    // to this call too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolPermissdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout resource and returns the binding generated for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ToolPermissdetailLayoutBinding>inflateInternal(inflater, R.layout.tool_permissdetail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolPermissdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolPermissdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container layout params are
    // applied.
    return ViewDataBinding.<ToolPermissdetailLayoutBinding>inflateInternal(inflater, R.layout.tool_permissdetail_layout, null, false, component);
  }

  public static ToolPermissdetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolPermissdetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the runtime resolves the
    // binding from the layout id.
    return (ToolPermissdetailLayoutBinding)bind(component, view, R.layout.tool_permissdetail_layout);
  }
}
