/*
 * Gives typed access to the tool_fragment_main_water layout: a translucent frame, a MagicIndicator
 * and a ViewPager2, plus a bindable NotifyProxyClick. Instances come from inflate or bind, which
 * pass the layout id to ViewDataBinding and cast the result. Callers then supply inputs through
 * the abstract setters, and the subclass turns them into click handling. There is no view model
 * field or getter, so only proxyClick can be read back.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainWaterViewModel;
import com.brivalio.jiangkang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMainWaterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpWater;

  /**
   * The subclass reads this when the bound view is tapped. While it is null, taps do nothing.
   */
  @Bindable
  protected ToolMainWaterFragment.NotifyProxyClick proxyClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The subclass shown
   * passes 0.
   */
  protected ToolFragmentMainWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, MagicIndicator magicIndicator, ViewPager2 vpWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.magicIndicator = magicIndicator;
    this.vpWater = vpWater;
  }

  public abstract void setViewModel(@Nullable ToolMainWaterViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolMainWaterFragment.NotifyProxyClick proxyClick);

  @Nullable
  public ToolMainWaterFragment.NotifyProxyClick getProxyClick() {
    return proxyClick;
  }

  /**
   * Uses the default binding component. root supplies layout params and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainWaterBinding>inflateInternal(inflater, R.layout.tool_fragment_main_water, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainWaterBinding>inflateInternal(inflater, R.layout.tool_fragment_main_water, null, false, component);
  }

  /**
   * Expects the root of a view inflated from tool_fragment_main_water.
   */
  public static ToolFragmentMainWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentMainWaterBinding)bind(component, view, R.layout.tool_fragment_main_water);
  }
}
