/*
 * Gives typed access to the tool_fragment_water_detail layout: a BubbleSeekBar, a
 * CircularProgressBar, an icon, two shape frames and three text views. It also holds bindable
 * ToolWaterDetailViewModel and ToolWaterDetailFragment.ProxyClick inputs. A fragment gets an
 * instance from inflate or bind, which pass the layout id to ViewDataBinding and cast the result.
 * The fragment then supplies both inputs through the abstract setters that a subclass implements.
 * The getters return only what was last stored, and each stays null until its setter runs.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolWaterDetailFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolWaterDetailViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.brivalio.jiangkang.R;
import com.xw.repo.BubbleSeekBar;

public abstract class ToolFragmentWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout1;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout2;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Stays null until setViewModel runs, so code that reads it through getViewModel must allow for
   * null.
   */
  @Bindable
  protected ToolWaterDetailViewModel viewModel;

  /**
   * Stored by the subclass's setProxyClick, and null until then.
   */
  @Bindable
  protected ToolWaterDetailFragment.ProxyClick proxyClick;

  /**
   * Views are taken by position, and tvFourth comes before tvThird. A subclass must pass them in
   * this order, or tvThird will hold the wrong view.
   */
  protected ToolFragmentWaterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleSeekBar seekBar, CircularProgressBar circularProgressBar,
      ImageView ivAdd, ImageView ivIcon, LinearLayout llContent,
      ShapeConstraintLayout shapeConstraintLayout1, ShapeConstraintLayout shapeConstraintLayout2,
      ShapeFrameLayout shapeFrameLayout1, ShapeFrameLayout shapeFrameLayout2, TextView tvFirst,
      TextView tvSecond, TextView tvFourth, TextView tvThird, TextView tvSixth, TextView tvSeventh,
      TextView tvEighth, TextView tvNinth, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.circularProgressBar = circularProgressBar;
    this.ivIcon = ivIcon;
    this.shapeFrameLayout1 = shapeFrameLayout1;
    this.shapeFrameLayout2 = shapeFrameLayout2;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(@Nullable ToolWaterDetailViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolWaterDetailFragment.ProxyClick proxyClick);

  @Nullable
  public ToolWaterDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ToolWaterDetailFragment.ProxyClick getProxyClick() {
    return proxyClick;
  }

  /**
   * Inflates with the default binding component into root, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentWaterDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_water_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout params in the XML are not applied and the view
   * is not attached.
   */
  @NonNull
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentWaterDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_water_detail, null, false, component);
  }

  /**
   * Expects a view already inflated from tool_fragment_water_detail, and uses the default binding
   * component.
   */
  public static ToolFragmentWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentWaterDetailBinding)bind(component, view, R.layout.tool_fragment_water_detail);
  }
}
