/*
 * Abstract binding type for the music list fragment layout. It keeps four final view fields, one
 * of which, includeTitle, is a nested binding rather than a view. It also keeps the fragment's
 * click proxy and view model in @Bindable fields whose setters the generated subclass supplies,
 * which lets that subclass decide whether a change triggers a rebind. The static inflate and bind
 * overloads all resolve to ViewDataBinding with this layout id and the default component when none
 * is passed.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.music.fragment.ToolMusicListFragment;
import com.garrilix.walk.music.viewmodel.ToolMusicListViewModel;
import com.garrilix.walk.widget.RecyclerViewPagerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.tool_fragment_music_list: the status bar spacer, the title bar, the group
 * tabs and the pager of track grids.
 */
public abstract class ToolFragmentMusicListBinding extends ViewDataBinding {
  @NonNull
  public final View flTranslucent;

  /**
   * A nested binding for the included title bar, not a view; its bar is reached as
   * includeTitle.titleBar.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerViewPagerView recyclerViewPager;

  /**
   * Null until setClick stores a value; the getter returns whatever was stored.
   */
  @Bindable
  protected ToolMusicListFragment.ClickProxy mClick;

  /**
   * Null until setVm is called; getVm returns the stored reference.
   */
  @Bindable
  protected ToolMusicListViewModel mVm;

  /**
   * The subclass passes views in the order of its mapped slots; _localFieldCount is the number of
   * observed fields.
   */
  protected ToolFragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flTranslucent, LayoutTitleBarBinding includeTitle, MagicIndicator magicIndicator,
      RecyclerViewPagerView recyclerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.recyclerViewPager = recyclerViewPager;
  }

  /**
   * Abstract so the subclass controls the effect; the subclass shown here only stores the value.
   */
  public abstract void setClick(@Nullable ToolMusicListFragment.ClickProxy click);

  @Nullable
  public ToolMusicListFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ToolMusicListViewModel vm);

  @Nullable
  public ToolMusicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false to get the view without adding it to root.
    return ViewDataBinding.<ToolFragmentMusicListBinding>inflateInternal(inflater, R.layout.tool_fragment_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ToolFragmentMusicListBinding>inflateInternal(inflater, R.layout.tool_fragment_music_list, null, false, component);
  }

  public static ToolFragmentMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to succeed.
    return (ToolFragmentMusicListBinding)bind(component, view, R.layout.tool_fragment_music_list);
  }
}
