/*
 * Declares the binding type for the tool_fragment_dw_record layout. Its static factories either
 * inflate that layout or attach to an existing view, and they return the generated subclass that
 * the data binding library fills in. Of the five views the constructor receives, it keeps the line
 * chart and the recycler view as public fields. The @Bindable view model is stored by the
 * subclass's setViewModel.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWRecordFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolDWRecordViewModel;
import com.ralladex.walk.jkshz.tool.widget.DWLineChart;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentDwRecordBinding extends ViewDataBinding {
  @NonNull
  public final DWLineChart dwLineChart;

  @NonNull
  public final RecyclerView waterList;

  @Bindable
  protected ToolDWRecordViewModel mViewModel;

  /**
   * The image view, the description text view and the top layout arrive only to match the
   * generated call; none of them is stored.
   */
  protected ToolFragmentDwRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWLineChart dwLineChart, ImageView dwWeekBg, TextView dwWeekDesTv,
      RecyclerView waterList, ConstraintLayout topLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dwLineChart = dwLineChart;
    this.waterList = waterList;
  }

  public abstract void setFragment(@Nullable ToolDWRecordFragment fragment);

  public abstract void setViewModel(@Nullable ToolDWRecordViewModel viewModel);

  @NonNull
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDwRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must put the returned root
    // into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDwRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_record, null, false, component);
  }

  public static ToolFragmentDwRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDwRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from tool_fragment_dw_record, the layout id
    // passed to bind.
    return (ToolFragmentDwRecordBinding)bind(component, view, R.layout.tool_fragment_dw_record);
  }
}
