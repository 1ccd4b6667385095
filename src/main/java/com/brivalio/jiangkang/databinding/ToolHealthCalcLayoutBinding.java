/*
 * Declares the typed binding for tool_health_calc_layout, which holds two bindable variables, a
 * fragment and a view model, for a concrete subclass to apply. Callers either inflate the layout
 * through the inflate overloads or attach to an already inflated view through bind. The overloads
 * without a component pass DataBindingUtil's default component on, and every path ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. After that, setFragment and
 * setViewModel supply the variables.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.brivalio.jiangkang.R;

/**
 * Binding for R.layout.tool_health_calc_layout: the back, standard-weight and BMI entries call the
 * fragment.
 */
public abstract class ToolHealthCalcLayoutBinding extends ViewDataBinding {
  /**
   * The subclass reads this on each click, and it stays null until setFragment is called.
   */
  @Bindable
  protected ToolHealthCalcFragment mFragment;

  @Bindable
  protected ToolHealthResportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ToolHealthCalcLayoutBindingImpl passes 0.
   */
  protected ToolHealthCalcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ToolHealthCalcFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<ToolHealthCalcLayoutBinding>inflateInternal(inflater, R.layout.tool_health_calc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied when it is
    // inflated.
    return ViewDataBinding.<ToolHealthCalcLayoutBinding>inflateInternal(inflater, R.layout.tool_health_calc_layout, null, false, component);
  }

  public static ToolHealthCalcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolHealthCalcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolHealthCalcLayoutBinding)bind(component, view, R.layout.tool_health_calc_layout);
  }
}
