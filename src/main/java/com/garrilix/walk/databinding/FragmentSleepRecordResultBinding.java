/*
 * Gives typed access to the three text views of the sleep result layout, filled once by the
 * constructor from the views the implementation found by id. The static inflate overloads create
 * the view tree and the binding together. bind attaches a binding to a view already inflated from
 * fragment_sleep_record_result. The overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.fragment_sleep_record_result: the night's start, end and length.
 */
public abstract class FragmentSleepRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters come in field order (duration, end, start), not in layout order; the implementation
   * maps its id slots onto them.
   */
  protected FragmentSleepRecordResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentSleepRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params without the view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordResultBinding>inflateInternal(inflater, R.layout.fragment_sleep_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSleepRecordResultBinding>inflateInternal(inflater, R.layout.fragment_sleep_record_result, null, false, component);
  }

  public static FragmentSleepRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepRecordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for the view.
    return (FragmentSleepRecordResultBinding)bind(component, view, R.layout.fragment_sleep_record_result);
  }
}
