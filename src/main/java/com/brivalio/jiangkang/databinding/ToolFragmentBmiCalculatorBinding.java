/*
 * Abstract base for the BMI calculator's binding: it exposes the four TextViews of
 * R.layout.tool_fragment_bmi_calculator, keeps the fragment and view-model variables, and provides
 * the static inflate and bind entry points. Every overload reaches ViewDataBinding with this
 * layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass assigns the views through the constructor
 * and implements both setters, which feed its rebind logic.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolBMICalculatorFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolBMICalculatorViewModel;
import com.brivalio.jiangkang.R;

/**
 * Binding for R.layout.tool_fragment_bmi_calculator: height, weight, BMI value and level follow the
 * view model's LiveData; back and the height and weight rows call the fragment.
 */
public abstract class ToolFragmentBmiCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBmiLevel;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * The subclass's three click listeners forward to this field, which is read at click time.
   */
  @Bindable
  protected ToolBMICalculatorFragment mFragment;

  /**
   * Holds the four LiveData the subclass observes; replacing it makes the next pass re-read and
   * re-register all four.
   */
  @Bindable
  protected ToolBMICalculatorViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots, and the subclass passes 4, one slot per LiveData.
   */
  protected ToolFragmentBmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBmiLevel, TextView tvBmiValue, TextView tvHeight, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBmiLevel = tvBmiLevel;
    this.tvBmiValue = tvBmiValue;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  public abstract void setFragment(@Nullable ToolBMICalculatorFragment fragment);

  /**
   * The subclass sets the view-model dirty bit and requests a rebind, so the texts follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable ToolBMICalculatorViewModel viewModel);

  @NonNull
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, under root when one is given, and has the app's mapper build the
    // binding for this layout id.
    return ViewDataBinding.<ToolFragmentBmiCalculatorBinding>inflateInternal(inflater, R.layout.tool_fragment_bmi_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root itself.
    return ViewDataBinding.<ToolFragmentBmiCalculatorBinding>inflateInternal(inflater, R.layout.tool_fragment_bmi_calculator, null, false, component);
  }

  public static ToolFragmentBmiCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentBmiCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated from tool_fragment_bmi_calculator.
    return (ToolFragmentBmiCalculatorBinding)bind(component, view, R.layout.tool_fragment_bmi_calculator);
  }
}
