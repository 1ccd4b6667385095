/*
 * Abstract binding type for the music play fragment layout. It holds the views the subclass
 * updates, plus wheel, which is a nested binding for the included picker rather than a view. The
 * fragment's click handler and view model live in @Bindable fields, and their setters are left
 * abstract so the subclass can mark dirty flags and schedule a rebind. Every inflate and bind
 * overload resolves to ViewDataBinding with this layout id, falling back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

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

import com.garrilix.walk.R;
import com.garrilix.walk.music.fragment.ToolMusicPlayFragment;
import com.garrilix.walk.music.viewmodel.ToolMusicPlayViewModel;

/**
 * Binding for R.layout.tool_fragment_music_play: the cover and name of the track, play, pause, the
 * timer label, and the timer panel with its mode picker (wheel).
 */
public abstract class ToolFragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final View flTranslucent;

  /**
   * The timer panel, whose visibility the subclass drives from the view model.
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final ImageView musicIv;

  /**
   * Clicking it starts the timer through the click handler in the subclass.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPlay;

  /**
   * Its text comes from the view model, and clicking it opens the panel.
   */
  @NonNull
  public final TextView tvTimer;

  /**
   * A nested binding for the picker included inside llPanel; its view is wheel.picker.
   */
  @NonNull
  public final LayoutTextPickerBinding wheel;

  /**
   * Read by the subclass at click time, so it can be replaced after binding.
   */
  @Bindable
  protected ToolMusicPlayFragment.ClickHandler mClick;

  /**
   * Setting it in the subclass marks every observed value as dirty.
   */
  @Bindable
  protected ToolMusicPlayViewModel mVm;

  /**
   * The subclass passes 5 as _localFieldCount, one for each LiveData it observes.
   */
  protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flTranslucent, LinearLayout llPanel, ImageView musicIv, TextView tvConfirm,
      TextView tvMusicName, TextView tvPause, TextView tvPlay, TextView tvTimer,
      LayoutTextPickerBinding wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.llPanel = llPanel;
    this.musicIv = musicIv;
    this.tvConfirm = tvConfirm;
    this.tvMusicName = tvMusicName;
    this.tvPause = tvPause;
    this.tvPlay = tvPlay;
    this.tvTimer = tvTimer;
    this.wheel = wheel;
  }

  public abstract void setClick(@Nullable ToolMusicPlayFragment.ClickHandler click);

  @Nullable
  public ToolMusicPlayFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The subclass flags all view model dependent views and requests a rebind.
   */
  public abstract void setVm(@Nullable ToolMusicPlayViewModel vm);

  @Nullable
  public ToolMusicPlayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false to keep the view detached while using root for layout params.
    return ViewDataBinding.<ToolFragmentMusicPlayBinding>inflateInternal(inflater, R.layout.tool_fragment_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params come only from the layout.
    return ViewDataBinding.<ToolFragmentMusicPlayBinding>inflateInternal(inflater, R.layout.tool_fragment_music_play, null, false, component);
  }

  public static ToolFragmentMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is keyed by its layout id.
    return (ToolFragmentMusicPlayBinding)bind(component, view, R.layout.tool_fragment_music_play);
  }
}
