/*
 * Implements the main binding. It maps the pager and the bottom bar and accepts mainViewModel
 * through setVariable and keeps it, but binds nothing, since executeBindings only clears the dirty
 * flags.
 */
package com.pelletia.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelletia.health.BR;
import com.pelletia.health.R;

/**
 * Keeps mainViewModel; no view reads it, so executeBindings has nothing to set.
 */
public class ActivityToolMainBindingImpl extends ActivityToolMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    // The pager is in slot 1, the bottom bar in slot 2 and the root LinearLayout in slot 0: three
    // views, hence the 3 given to mapBindings.
    sViewsWithIds.put(R.id.bottomNavigation, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityToolMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityToolMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is passed before bindings[1] to match the superclass order, bottom bar then
    // pager.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the flag for a full rebind; the 0x1 flag for mainViewModel is never set in this
      // class.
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
    // Any other id returns false, so the caller can tell that the variable is not in this layout.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((com.pelletia.health.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.pelletia.health.viewmodel.MainViewModel MainViewModel) {
    // Only stores the model: no dirty flag, no notifyPropertyChanged and no rebind, since no view
    // depends on it.
    this.mMainViewModel = MainViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
