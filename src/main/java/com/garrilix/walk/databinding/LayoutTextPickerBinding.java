/*
 * Gives typed access to the picker in layout_text_picker. The static inflate overloads inflate
 * that layout and return its binding, and bind attaches a binding to a view already inflated from
 * it. Overloads called without a component pass DataBindingUtil's default component on, ending in
 * ViewDataBinding's inflateInternal or bind.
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

import me.simple.picker.widget.TextPickerView;

/**
 * Binding for R.layout.layout_text_picker, a picker of texts the walk screens include; its root is
 * the TextPickerView.
 */
public abstract class LayoutTextPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextPickerView picker;

  /**
   * picker is set once here and, being final, never changes afterwards.
   */
  protected LayoutTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPickerView picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
  }

  @NonNull
  public static LayoutTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the picker is added to root; when it is not added, root can
    // still supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextPickerBinding>inflateInternal(inflater, R.layout.layout_text_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned picker is unattached and has no parent layout params.
    return ViewDataBinding.<LayoutTextPickerBinding>inflateInternal(inflater, R.layout.layout_text_picker, null, false, component);
  }

  public static LayoutTextPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTextPickerBinding)bind(component, view, R.layout.layout_text_picker);
  }
}
