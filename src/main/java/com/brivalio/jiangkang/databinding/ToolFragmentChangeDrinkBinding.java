/*
 * Abstract base for the drink-list screen's binding: it holds the RecyclerView from
 * R.layout.tool_fragment_change_drink and provides static inflate and bind methods that all end in
 * ViewDataBinding with that layout id. It declares no bindable variables, so rvDrink serves only
 * as a handle to the view.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.jiangkang.R;

/**
 * Holds the views of R.layout.tool_fragment_change_drink: the list of drinks.
 */
public abstract class ToolFragmentChangeDrinkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDrink;

  /**
   * The subclass passes zero for _localFieldCount, because nothing is observed.
   */
  protected ToolFragmentChangeDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDrink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrink = rvDrink;
  }

  @NonNull
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which this layout does not need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tool_fragment_change_drink and has the mapper build its binding; when attachToRoot
    // is true, the layout is added to root.
    return ViewDataBinding.<ToolFragmentChangeDrinkBinding>inflateInternal(inflater, R.layout.tool_fragment_change_drink, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no layout params from a parent are applied.
    return ViewDataBinding.<ToolFragmentChangeDrinkBinding>inflateInternal(inflater, R.layout.tool_fragment_change_drink, null, false, component);
  }

  public static ToolFragmentChangeDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentChangeDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return (ToolFragmentChangeDrinkBinding)bind(component, view, R.layout.tool_fragment_change_drink);
  }
}
