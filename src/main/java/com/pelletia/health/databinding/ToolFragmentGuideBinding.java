/*
 * Declares the guide page's typed view and its two variables, the page's view model and the click
 * handler, along with the inflate and bind entry points that build ToolFragmentGuideBindingImpl
 * through the mapper.
 */
package com.pelletia.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelletia.health.R;
import com.pelletia.health.fragment.ToolGuideFragment;
import com.pelletia.health.viewmodel.ToolGuideViewModel;

/**
 * Holds the views of R.layout.tool_fragment_guide: the page's picture and the enter button, shown
 * by toolGuideViewModel.lastPageFlag, whose click goes to clickProxy.onReturnClick().
 */
public abstract class ToolFragmentGuideBinding extends ViewDataBinding {
  /**
   * The enter button is not exposed here; the implementation keeps it private.
   */
  @NonNull
  public final ImageView ivToolGuide;

  /**
   * executeBindings reads this to find lastPageFlag; setToolGuideViewModel sets it and marks the
   * binding dirty.
   */
  @Bindable
  protected ToolGuideViewModel mToolGuideViewModel;

  /**
   * Read at click time, not at bind time, so a later setClickProxy takes effect on the next click.
   */
  @Bindable
  protected ToolGuideFragment.ReturnHandler mClickProxy;

  /**
   * The implementation passes 1 for _localFieldCount, its one observed LiveData.
   */
  protected ToolFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolGuide = ivToolGuide;
  }

  public abstract void setToolGuideViewModel(@Nullable ToolGuideViewModel toolGuideViewModel);

  @Nullable
  public ToolGuideViewModel getToolGuideViewModel() {
    return mToolGuideViewModel;
  }

  public abstract void setClickProxy(@Nullable ToolGuideFragment.ReturnHandler clickProxy);

  @Nullable
  public ToolGuideFragment.ReturnHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentGuideBinding>inflateInternal(inflater, R.layout.tool_fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached and without parent layout params.
    return ViewDataBinding.<ToolFragmentGuideBinding>inflateInternal(inflater, R.layout.tool_fragment_guide, null, false, component);
  }

  public static ToolFragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper unless the view carries the layout/tool_fragment_guide_0 tag.
    return (ToolFragmentGuideBinding)bind(component, view, R.layout.tool_fragment_guide);
  }
}
