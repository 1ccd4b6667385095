/*
 * Declares the typed view handle for the layout R.layout.fragment_about_us_tool. The static
 * inflate and bind methods create it through ViewDataBinding, and the generated subclass supplies
 * the views and the abstract setters. The constructor receives many views but keeps only seven as
 * public fields: five row layouts, the version text and the logo image. The bindable fragment
 * field holds the ToolAboutUsFragment that the subclass's click handling calls into.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolAboutUsFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.UserMeSettingModel;
import com.brivalio.jiangkang.R;

public abstract class FragmentAboutUsToolBinding extends ViewDataBinding {
  /**
   * The five row containers below are the views the subclass wires to fragment callbacks, so
   * swapping two of them in the constructor would swap their click actions.
   */
  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final TextView versionText;

  /**
   * The sixth clickable view; the subclass routes its clicks to the fragment's onBackClick.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * The subclass reads this at click time. It stays null until setFragment is called, and clicks
   * are ignored while it is null.
   */
  @Bindable
  protected ToolAboutUsFragment fragment;

  /**
   * Views are matched by position, so the subclass must pass them in exactly this order. Swapping
   * two arguments of the same type still compiles but binds the wrong view. versionText is taken
   * from the aboutusVersion argument.
   */
  protected FragmentAboutUsToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFirst, ImageView aboutusNo, TextView aboutusNoStr,
      RelativeLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth,
      RelativeLayout layoutFifth, TextView aboutusVersion, TextView chehuiLeftName,
      TextView chehuiLeftName2, ImageView chehuiRightFinish, ImageView logoImage,
      TextView itemCache, TextView itemCache2, TextView itemCache3,
      TextView itemCache34, TextView oneworldLeftName, TextView oneworldLeftName2,
      TextView oneworldLeftName22, TextView oneworldLeftName23, TextView oneworldLeftName234,
      TextView oneworldLeftName3, TextView oneworldLeftName34, ImageView oneworldRightFinish, ImageView oneworldRightFinish2,
      ImageView oneworldRightFinish3, ImageView oneworldRightFinish34, RelativeLayout settingTopbar,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.versionText = aboutusVersion;
    this.logoImage = logoImage;
  }

  /**
   * The subclass keeps the fragment for click dispatch. setModel is part of the contract, but the
   * subclass stores no model.
   */
  public abstract void setFragment(@Nullable ToolAboutUsFragment fragment);

  public abstract void setModel(@Nullable UserMeSettingModel model);

  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAboutUsToolBinding>inflateInternal(inflater, R.layout.fragment_about_us_tool, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAboutUsToolBinding>inflateInternal(inflater, R.layout.fragment_about_us_tool, root, attachToRoot, bindingComponent);
  }

  public static FragmentAboutUsToolBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one. The layout id
    // is fixed to fragment_about_us_tool.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsToolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentAboutUsToolBinding)bind(bindingComponent, view, R.layout.fragment_about_us_tool);
  }
}
