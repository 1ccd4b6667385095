/*
 * Declares the typed view of the guide layout and the static ways to get a binding for it, either
 * by inflating anew or by wrapping a view that is already inflated. The concrete work is done in
 * ActivityToolGuideBindingImpl, which the mapper picks.
 */
package com.pelletia.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelletia.health.R;

/**
 * Holds the views of R.layout.activity_tool_guide: the pager of guide pages. It has no variables.
 */
public abstract class ActivityToolGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * ActivityToolGuideBindingImpl passes 0.
   */
  protected ActivityToolGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolGuideBinding>inflateInternal(inflater, R.layout.activity_tool_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<ActivityToolGuideBinding>inflateInternal(inflater, R.layout.activity_tool_guide, null, false, component);
  }

  public static ActivityToolGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout and carry its layout tag, or the mapper throws.
    return (ActivityToolGuideBinding)bind(component, view, R.layout.activity_tool_guide);
  }
}
