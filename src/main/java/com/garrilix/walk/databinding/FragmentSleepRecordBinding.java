/*
 * Gives typed access to the inflated sleep-record layout. The static inflate overloads create the
 * view tree and its binding in one step, and bind attaches a binding to a view already inflated
 * from the same layout. Overloads called without a component pass DataBindingUtil's default
 * component on, so every path ends in ViewDataBinding, which returns the binding registered for
 * fragment_sleep_record.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.fragment_sleep_record; its root is the container of the record stages.
 */
public abstract class FragmentSleepRecordBinding extends ViewDataBinding {

  /**
   * The implementation in this package passes zero here, because the layout observes no fields.
   */
  protected FragmentSleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when it is false, a non-null
   * root still supplies layout params.
   */
  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordBinding>inflateInternal(inflater, R.layout.fragment_sleep_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepRecordBinding>inflateInternal(inflater, R.layout.fragment_sleep_record, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_sleep_record; the result is cast to this type.
   */
  public static FragmentSleepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepRecordBinding)bind(component, view, R.layout.fragment_sleep_record);
  }
}
