/*
 * Gives typed access to the views of the tool_fragment_main_user layout and holds its two bindable
 * inputs, a ToolMainUserViewModel and a ToolMainUserFragment.ProxyClick. A fragment gets an
 * instance from inflate or bind. Both pass the layout id to ViewDataBinding and cast the result to
 * this type. The fragment then supplies the two inputs through the abstract setters, and the
 * subclass turns them into view text and click handling. The getters only read back what was last
 * stored, and each is null until its setter runs.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentMainUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ShapeRecyclerView rvUser;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Stays null until setViewModel runs. The subclass reads it again on each rebind instead of
   * keeping its LiveData.
   */
  @Bindable
  protected ToolMainUserViewModel viewModel;

  /**
   * The subclass reads this when a view is tapped, so a new handler applies from the next tap
   * without any view update.
   */
  @Bindable
  protected ToolMainUserFragment.ProxyClick proxyClick;

  /**
   * Views arrive by position, and imageView7 sits between ivSecond and ivThird. A caller that
   * shifts one argument would put the wrong view into ivThird and every field after it.
   * _localFieldCount sizes the slots for the observed LiveData.
   */
  protected ToolFragmentMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, ImageView ivFirst, ImageView ivSecond, ImageView imageView7,
      ImageView ivThird, ImageView ivFourth, ShapeRecyclerView rvUser,
      ShapeConstraintLayout shapeConstraintLayout4, ShapeFrameLayout shapeFrameLayout,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.rvUser = rvUser;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  public abstract void setViewModel(@Nullable ToolMainUserViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolMainUserFragment.ProxyClick proxyClick);

  @Nullable
  public ToolMainUserViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ToolMainUserFragment.ProxyClick getProxyClick() {
    return proxyClick;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is false, root is still
   * used to build layout params for the inflated root view.
   */
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainUserBinding>inflateInternal(inflater, R.layout.tool_fragment_main_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout params in the XML are not applied and the view
   * is not attached.
   */
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainUserBinding>inflateInternal(inflater, R.layout.tool_fragment_main_user, null, false, component);
  }

  /**
   * Expects a view already inflated from tool_fragment_main_user, and uses the default binding
   * component.
   */
  public static ToolFragmentMainUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentMainUserBinding)bind(component, view, R.layout.tool_fragment_main_user);
  }
}
