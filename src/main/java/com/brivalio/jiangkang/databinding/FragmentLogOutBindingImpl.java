/*
 * Concrete binding for the log-out layout: it resolves three views, keeps the fragment variable
 * and attaches one click listener on the first full pass. setFragment and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings clears all bits, but only the full-pass bit does
 * any work. The click callback reads the current fragment on each click and does nothing while it
 * is null.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

/**
 * Click source id 1: btnLogOut calls fragment.onLogOutClick().
 */
public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root and 1 the button, found by tag; the title bar takes index 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size, covering indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are passed. The button is cast from slot 1 and the title bar from slot
    // 2, in the order the base constructor takes them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.hjq.bar.TitleBar) bindings[2]
        );
    this.btnLogOut.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-pass bit. Assigning it drops a pending 0x1, which executeBindings never
      // tests.
      mDirtyFlags = 0x2L;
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
    if (BindingBr.fragment == variableId) {
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.LogOutFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.LogOutFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // executeBindings ignores 0x1, so the pass this requests only clears the flags; the next
      // click is what sees the new fragment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingBr.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no notification can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock keeps any bit set by a concurrent setter for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached on a full pass; onClick reads the fragment at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnLogOut.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.ralladex.walk.jkshz.tool.ui.fragment.LogOutFragment fragment = this.fragment;
    // Any source id other than 1 is ignored, and 1 is the only id the constructor gives out.
    if (fragment != null && sourceId == 1) {
      fragment.onLogOutClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
  flag mapping end*/
}
