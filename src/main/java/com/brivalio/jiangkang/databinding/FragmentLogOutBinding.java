/*
 * Abstract base for the log-out screen's binding: it keeps the button and title bar of
 * R.layout.fragment_log_out plus the bindable fragment. Its static inflate and bind methods all
 * end in ViewDataBinding with that layout id, and the overloads without a component pass the
 * default one. Unlike the other bindings shown, the fragment field has no m prefix and a public
 * getter exposes it.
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

import com.hjq.bar.TitleBar;
import com.ralladex.walk.jkshz.tool.ui.fragment.LogOutFragment;
import com.brivalio.jiangkang.R;

/**
 * Binding for R.layout.fragment_log_out: the title bar and the log-out button, whose click goes to
 * the fragment variable.
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogOut;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass's setFragment writes this field, and its onClick reads it when each click
   * happens.
   */
  @Bindable
  protected LogOutFragment fragment;

  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogOut, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.titleBar = titleBar;
  }

  public abstract void setFragment(@Nullable LogOutFragment fragment);

  /**
   * Returns the last value passed to setFragment, or null if setFragment has not been called.
   */
  @Nullable
  public LogOutFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless it was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and no parent-dependent layout params
    // are applied.
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_log_out, and the cast assumes the mapper returns
    // this binding type for that layout.
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
