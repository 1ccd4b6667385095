/*
 * Exposes the ready-stage layout as typed final fields, filled once by the constructor from the
 * views the implementation found. It also holds the proxyClick value, which subclasses store
 * through setProxyClick. The static inflate and bind overloads create or attach the binding for
 * fragment_sleep_record_ready. The ones without a component pass DataBindingUtil's default
 * component on.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.sleep.ui.fragment.SleepRecordReadyFragment;

/**
 * Binding for R.layout.fragment_sleep_record_ready: the title bar, the start button and the
 * status bar spacer.
 */
public abstract class FragmentSleepRecordReadyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final View statusBar;

  /**
   * titleLayout is the included title bar's own binding, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Stays null until setProxyClick, or setVariable with BR.click, stores an action set.
   */
  @Bindable
  protected SleepRecordReadyFragment.ReadyActions mProxyClick;

  protected FragmentSleepRecordReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, View statusBar, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the value without setting a dirty bit or scheduling a rebind.
   */
  public abstract void setProxyClick(@Nullable SleepRecordReadyFragment.ReadyActions proxyClick);

  @NonNull
  public static FragmentSleepRecordReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_sleep_record_ready under root and adds it there only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepRecordReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordReadyBinding>inflateInternal(inflater, R.layout.fragment_sleep_record_ready, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepRecordReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordReadyBinding>inflateInternal(inflater, R.layout.fragment_sleep_record_ready, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_sleep_record_ready; the result is cast to this
   * type.
   */
  public static FragmentSleepRecordReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepRecordReadyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepRecordReadyBinding)bind(component, view, R.layout.fragment_sleep_record_ready);
  }
}
