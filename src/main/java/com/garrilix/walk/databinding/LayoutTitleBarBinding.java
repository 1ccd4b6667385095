/*
 * Abstract binding type for the title bar layout, exposing its root view as a final field. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that has
 * already been inflated. The generated subclass supplies the slot mapping and the rebind logic.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.layout_title_bar, the title bar the walk screens include; its root is the
 * TitleBar.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation passes
   * 0.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, since the lookup is keyed by
    // R.layout.layout_title_bar.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
