/*
 * Declares the typed view handle for the layout R.layout.fragment_data_statistics_tool, created
 * through the static inflate and bind methods and completed by a generated subclass. The
 * constructor receives the layout's id-bearing views but keeps thirteen as public fields: three
 * chart widgets, a translucent frame, two clickable views and seven summary text views. The
 * bindable fragment field holds the TooldDataStatisticsFragment that the subclass's click handling
 * calls. The subclass stores no model, so no view is filled from one here.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.ralladex.walk.jkshz.tool.ui.fragment.TooldDataStatisticsFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolDataStatisticsModel;
import com.ralladex.walk.jkshz.tool.widget.DoubleLineChatView;
import com.ralladex.walk.jkshz.tool.widget.DoubleLineChatfloatView;
import com.brivalio.jiangkang.R;

public abstract class FragmentDataStatisticsToolBinding extends ViewDataBinding {
  /**
   * chartView and thirdChartView share a class, while the middle chart is a
   * DoubleLineChatfloatView, so callers reach it through a different type.
   */
  @NonNull
  public final DoubleLineChatView chartView;

  @NonNull
  public final DoubleLineChatfloatView floatChartView;

  @NonNull
  public final DoubleLineChatView thirdChartView;

  /**
   * The subclass attaches no listener or value to this frame.
   */
  @NonNull
  public final FrameLayout translucentLayout;

  /**
   * imageView and shapeView are the only views the subclass wires to click callbacks, back and
   * height respectively.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeView shapeView;

  /**
   * The binding never writes into these summary text views, so any text they show comes from the
   * layout or from code holding the binding.
   */
  @NonNull
  public final TextView kilometersText;

  @NonNull
  public final TextView kilometersAverageText;

  @NonNull
  public final TextView stepAllText;

  @NonNull
  public final TextView stepAverageText;

  @NonNull
  public final TextView targetRunText;

  @NonNull
  public final TextView totalConsumptionText;

  @NonNull
  public final TextView totalConsumptionAverageText;

  @Bindable
  protected TooldDataStatisticsFragment fragment;

  /**
   * Arguments are matched by position to the subclass's slot list. Only the views assigned below
   * become fields; guidelines, shape layouts, the three step-count layouts and several labels such
   * as targetRunText2 are not kept.
   */
  protected FragmentDataStatisticsToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleLineChatView chartView,
      DoubleLineChatfloatView floatChartView, DoubleLineChatView thirdChartView,
      FrameLayout translucentLayout, Guideline guideline5, Guideline guideline52,
      Guideline guideline53, ImageView imageView, ShapeView shapeView, ShapeView ivBoy22,
      ShapeView ivBoy23, ShapeConstraintLayout layout1, ShapeConstraintLayout layout12,
      ShapeConstraintLayout layout13, ShapeConstraintLayout shapeConstraintLayout,
      ShapeConstraintLayout shapeConstraintLayout2, ShapeConstraintLayout shapeConstraintLayout3,
      RelativeLayout stepCountLay, RelativeLayout stepCountLay2, RelativeLayout stepCountLay23,
      TextView textView29, TextView textView292, TextView textView293, TextView textView31,
      TextView textView312, TextView textView313, TextView kilometersText,
      TextView kilometersAverageText, TextView stepAllText, TextView stepAverageText,
      TextView targetRunText, TextView targetRunText2, TextView targetRunText22,
      TextView targetRunText222, TextView targetRunText23, TextView targetRunText3,
      TextView totalConsumptionText, TextView totalConsumptionAverageText,
      TextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.floatChartView = floatChartView;
    this.thirdChartView = thirdChartView;
    this.translucentLayout = translucentLayout;
    this.imageView = imageView;
    this.shapeView = shapeView;
    this.kilometersText = kilometersText;
    this.kilometersAverageText = kilometersAverageText;
    this.stepAllText = stepAllText;
    this.stepAverageText = stepAverageText;
    this.targetRunText = targetRunText;
    this.totalConsumptionText = totalConsumptionText;
    this.totalConsumptionAverageText = totalConsumptionAverageText;
  }

  /**
   * The subclass keeps the fragment for click dispatch. setModel accepts a
   * ToolDataStatisticsModel, but the subclass stores none.
   */
  public abstract void setFragment(@Nullable TooldDataStatisticsFragment fragment);

  public abstract void setModel(@Nullable ToolDataStatisticsModel model);

  @NonNull
  public static FragmentDataStatisticsToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDataStatisticsToolBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_tool, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDataStatisticsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree joins root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataStatisticsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDataStatisticsToolBinding>inflateInternal(inflater, R.layout.fragment_data_statistics_tool, root, attachToRoot, bindingComponent);
  }

  public static FragmentDataStatisticsToolBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataStatisticsToolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDataStatisticsToolBinding)bind(bindingComponent, view, R.layout.fragment_data_statistics_tool);
  }
}
