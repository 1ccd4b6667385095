/*
 * Declares the binding type for the tool_fragment_main_health layout and exposes the progress bar,
 * the translucent frame, two shape layouts and four text views as public fields. It holds two
 * @Bindable variables, the fragment's ProxyClick and the health view model. The generated subclass
 * supplies their setters, and the getters here return the stored values. Static factories inflate
 * the layout or bind an existing view, and they fall back to the default binding component when
 * none is passed.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainHealthViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentMainHealthBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ShapeConstraintLayout shapeTopLayout;

  @NonNull
  public final ShapeConstraintLayout shapeBottomLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView unitTv;

  /**
   * The subclass reads this at click time to route taps, so while it is null, taps do nothing.
   */
  @Bindable
  protected ToolMainHealthFragment.ProxyClick mProxyClick;

  /**
   * Source of the four String LiveData that the subclass observes and shows.
   */
  @Bindable
  protected ToolMainHealthViewModel mViewModel;

  /**
   * Eight of the views are kept as fields; the other 21 are dropped.
   */
  protected ToolFragmentMainHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circularProgress, FrameLayout flTranslucent,
      Guideline guideline2, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout,
      ShapeConstraintLayout shapeConstraintLayout, ShapeConstraintLayout shapeTopLayout,
      ShapeConstraintLayout shapeBottomLayout, ShapeLinearLayout shapeLinearLayout,
      ShapeLinearLayout shapeLinearLayout2, ShapeTextView shapeTextView, ShapeTextView shapeTextView2,
      ShapeTextView shapeTextView3, TextView textView10, TextView textView11, TextView textView12,
      TextView titleTv, TextView textView3, TextView textView4, TextView valueTv,
      TextView textView6, TextView dataTv, TextView textView8, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
    this.flTranslucent = flTranslucent;
    this.shapeTopLayout = shapeTopLayout;
    this.shapeBottomLayout = shapeBottomLayout;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
    this.dataTv = dataTv;
    this.unitTv = unitTv;
  }

  /**
   * The subclass stores the value and marks it dirty; this type only reads it back.
   */
  public abstract void setProxyClick(@Nullable ToolMainHealthFragment.ProxyClick proxyClick);

  @Nullable
  public ToolMainHealthFragment.ProxyClick getProxyClick() {
    // Returns the last value passed to setProxyClick, or null before any call.
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable ToolMainHealthViewModel viewModel);

  @Nullable
  public ToolMainHealthViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so every inflate
    // path ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainHealthBinding>inflateInternal(inflater, R.layout.tool_fragment_main_health, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container's layout params are applied to the root.
    return ViewDataBinding.<ToolFragmentMainHealthBinding>inflateInternal(inflater, R.layout.tool_fragment_main_health, null, false, component);
  }

  public static ToolFragmentMainHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from tool_fragment_main_health.
    return (ToolFragmentMainHealthBinding)bind(component, view, R.layout.tool_fragment_main_health);
  }
}
