/*
 * Wires the three text entries of tool_health_calc_layout to whichever fragment setFragment last
 * supplied. The constructor collects the root layout and its three TextView children, makes one
 * click listener per entry with its own source id, and requests a full rebind, in which
 * executeBindings attaches the listeners. Clicks come back through onClick, which reads mFragment
 * at click time, so the fragment may be set after the listeners are attached. setFragment,
 * invalidateAll and executeBindings share mDirtyFlags under a lock on the binding.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.jiangkang.BR;

/**
 * Click source ids: 1 the back entry calls onBackClick, 2 the standard-weight entry calls
 * onCalcWeightClick, 3 the BMI entry calls onBmiClick.
 */
public class ToolHealthCalcLayoutBindingImpl extends ToolHealthCalcLayoutBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ToolHealthCalcLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tagged view tree into 4 slots, with slot 0 holding the root
    // LinearLayout and slots 1 to 3 the TextViews, to match the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToolHealthCalcLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    mCallback2 = new unnamed.ClickListener(this, 2);
    mCallback3 = new unnamed.ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // This sets flag 0x1, which executeBindings does not test; a new fragment takes effect
      // because onClick reads mFragment on each click, not through a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock keeps any flag set during the bind for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after the constructor mDirtyFlags is 0x4, so the first pass attaches the listeners;
    // after setFragment alone it is 0x1, 0x1 & 0x4 is 0, and nothing is re-attached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcFragment fragment = mFragment;
    // With no fragment yet, a click is ignored rather than throwing.
    if (fragment == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        fragment.onBackClick();
        break;
      }
      case 2: {
        fragment.onCalcWeightClick();
        break;
      }
      case 3: {
        fragment.onBmiClick();
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
