/*
 * Binds the guide page: it watches the view model's lastPageFlag LiveData, sets the enter button's
 * visibility from it and sends the button's clicks to the click proxy. Setters and LiveData
 * changes set dirty bits, and requestRebind schedules a pass. executeBindings then reads and
 * clears the bits under the lock and updates only the parts whose bits were set.
 */
package com.pelletia.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelletia.health.BR;
import com.pelletia.health.R;
import com.pelletia.health.fragment.ToolGuideFragment;
import com.pelletia.health.viewmodel.ToolGuideViewModel;

/**
 * Observes toolGuideViewModel.lastPageFlag (local id 0): the enter button (mboundView1) shows
 * only while it is true. Click source id 1: the button calls clickProxy.onReturnClick().
 */
public class ToolFragmentGuideBindingImpl extends ToolFragmentGuideBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the picture needs an id entry; the root (slot 0) and the button (slot 1) are found by
    // their binding tags, giving 3 slots.
    sViewsWithIds.put(R.id.ivToolGuide, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ToolFragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolFragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    // Starts with 0x8 alone; the first pass registers the listener, and because 0x8 is in the 0xb
    // mask it also reads the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.toolGuideViewModel == variableId) {
      setToolGuideViewModel((ToolGuideViewModel) variable);
    }
    else if (BR.clickProxy == variableId) {
      setClickProxy((ToolGuideFragment.ReturnHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolGuideViewModel(@Nullable ToolGuideViewModel ToolGuideViewModel) {
    this.mToolGuideViewModel = ToolGuideViewModel;
    synchronized(this) {
      // 0x2 means the view model changed, so the next pass reads lastPageFlag again from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolGuideViewModel);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable ToolGuideFragment.ReturnHandler ClickProxy) {
    this.mClickProxy = ClickProxy;
    synchronized(this) {
      // executeBindings never tests 0x4. The proxy is read when the click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickProxy);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is lastPageFlag; a change in its value arrives with BR._all and sets 0x1, so the
    // next pass reads it again.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a setter running meanwhile
      // sets its bits for the following pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolGuideViewModel toolGuideViewModel = mToolGuideViewModel;

    // 0xb is 0x1 | 0x2 | 0x8: a new value, a new model or a full rebind. After setClickProxy
    // alone, 0x4 & 0xb is 0, so the visibility is left as it is.
    if ((dirtyFlags & 0xbL) != 0) {
      // read toolGuideViewModel.lastPageFlag
      MutableLiveData<Boolean> lastPageFlag = (toolGuideViewModel != null) ? toolGuideViewModel.getLastPageFlag() : null;
      // Moves the observation to this LiveData, or drops it when the model is null; changes come
      // back to onFieldChange only while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, lastPageFlag);
      // safeUnbox turns a missing model, LiveData or value into false, which hides the button.
      boolean last = ViewDataBinding.safeUnbox((lastPageFlag != null) ? lastPageFlag.getValue() : null);
      this.mboundView1.setVisibility(last ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on a full rebind, since the listener never changes; it reads mClickProxy when
      // clicked.
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ToolGuideFragment.ReturnHandler clickProxy = mClickProxy;
    // mCallback1 was built with source id 1; with no proxy set, the click does nothing.
    if (clickProxy != null && sourceId == 1) {
      clickProxy.onReturnClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolGuideViewModel.lastPageFlag
      flag 1 (0x2L): toolGuideViewModel
      flag 2 (0x4L): clickProxy
      flag 3 (0x8L): null
  flag mapping end*/
}
