/*
 * Abstract base for the weight-calculator screen's binding: it holds the views found in
 * R.layout.fragment_health_calc_weight_tool and the two bindable variables, and gives the static
 * entry points callers use to inflate or attach that layout. Every inflate and bind overload ends
 * in ViewDataBinding with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The subclass
 * FragmentHealthCalcWeightToolBindingImpl fills the final view fields through the protected
 * constructor and implements both setters.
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

import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcWeightFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthQAModel;
import com.brivalio.jiangkang.R;

/**
 * Binding for R.layout.fragment_health_calc_weight_tool: the gender cards, the height row and the
 * result texts; back, height row and the calculate button call the fragment.
 */
public abstract class FragmentHealthCalcWeightToolBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView femaleView;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final ShapeTextView maleView;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView weightText;

  /**
   * The subclass's onClick reads this field when a click arrives, so replacing it changes which
   * fragment receives later clicks.
   */
  @Bindable
  protected ToolHealthCalcWeightFragment mFragment;

  @Bindable
  protected ToolHealthQAModel mViewModel;

  /**
   * Takes views already resolved from the inflated tree, in the order the subclass casts them out
   * of its bindings array. _localFieldCount is the number of observed fields, and the subclass
   * passes zero.
   */
  protected FragmentHealthCalcWeightToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView femaleView, TextView heightText, ShapeTextView maleView, TextView rangeText,
      View statusBarView, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femaleView = femaleView;
    this.heightText = heightText;
    this.maleView = maleView;
    this.rangeText = rangeText;
    this.statusBarView = statusBarView;
    this.weightText = weightText;
  }

  public abstract void setFragment(@Nullable ToolHealthCalcWeightFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthQAModel viewModel);

  @NonNull
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and has the app's mapper build the binding for it,
    // so the cast target has to match the layout.
    return ViewDataBinding.<FragmentHealthCalcWeightToolBinding>inflateInternal(inflater, R.layout.fragment_health_calc_weight_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the root detached, and any layout params that would come
    // from a parent are not applied.
    return ViewDataBinding.<FragmentHealthCalcWeightToolBinding>inflateInternal(inflater, R.layout.fragment_health_calc_weight_tool, null, false, component);
  }

  public static FragmentHealthCalcWeightToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCalcWeightToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the view is expected to be
    // the root of fragment_health_calc_weight_tool.
    return (FragmentHealthCalcWeightToolBinding)bind(component, view, R.layout.fragment_health_calc_weight_tool);
  }
}
