/*
 * Exposes the recording-stage layout as typed final fields, set once by the constructor. It also
 * holds two bindable variables, the click handler and the view model, which only subclasses store.
 * The getters return whatever setProxyClick and setViewModel last stored, or null before that. The
 * static inflate and bind overloads create or attach the binding for fragment_sleep_recording,
 * passing DataBindingUtil's default component when none is given.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.sleep.ui.fragment.SleepRecordingFragment;
import com.garrilix.walk.sleep.viewmodel.RecordViewModel;

/**
 * Binding for R.layout.fragment_sleep_recording: the clock, the time left, and the alarm row, whose
 * click opens the alarm dialog through proxyClick.
 */
public abstract class FragmentSleepRecordingBinding extends ViewDataBinding {
  /**
   * The implementation attaches its click listener to llAlarm in executeBindings.
   */
  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvWakeupTip;

  /**
   * Stored by setProxyClick, or by setVariable with BR.click.
   */
  @Bindable
  protected SleepRecordingFragment.ProxyClick mProxyClick;

  /**
   * Stored by setViewModel, or by setVariable with BR.viewModel; the implementation stores it
   * without setting a dirty bit or rebinding.
   */
  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * Parameters follow field order; the implementation passes its slots 1 to 5 in that same order.
   */
  protected FragmentSleepRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlarm, View statusBar, TextView tvCurrentTime, TextView tvRestTime,
      TextView tvWakeupTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlarm = llAlarm;
    this.statusBar = statusBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRestTime = tvRestTime;
    this.tvWakeupTip = tvWakeupTip;
  }

  public abstract void setProxyClick(@Nullable SleepRecordingFragment.ProxyClick proxyClick);

  @Nullable
  public SleepRecordingFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSleepRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordingBinding>inflateInternal(inflater, R.layout.fragment_sleep_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordingBinding>inflateInternal(inflater, R.layout.fragment_sleep_recording, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_sleep_recording; the result is cast to this type.
   */
  public static FragmentSleepRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepRecordingBinding)bind(component, view, R.layout.fragment_sleep_recording);
  }
}
