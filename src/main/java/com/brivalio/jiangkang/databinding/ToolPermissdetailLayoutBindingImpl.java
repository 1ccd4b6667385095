/*
 * Implements the permission detail binding by mapping the inflated view tree into a 25-slot array,
 * handing the slots to the base class, and creating five click listeners numbered one to five that
 * all report back through onClick. A full rebind, requested once by the constructor, attaches
 * those listeners to the back icon and the four rows. Clicks are routed by listener number to
 * whatever fragment mFragment holds at that moment, so replacing the fragment later needs no view
 * work. Dirty flags, read and written under the instance lock, record which rebind work is still
 * pending.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

public class ToolPermissdetailLayoutBindingImpl extends ToolPermissdetailLayoutBinding implements unnamed.ClickListener.ClickCallback {

  /**
   * Null because the layout includes no other layouts, so mapBindings has only plain views to
   * resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 5 are not listed here; the
    // constructor reads them as the root, the back icon and the four rows.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.flTranslucent, 6);
    sViewsWithIds.put(R.id.textView11, 7);
    sViewsWithIds.put(R.id.top_resport_layout1, 8);
    sViewsWithIds.put(R.id.textView133, 9);
    sViewsWithIds.put(R.id.imageView73, 10);
    sViewsWithIds.put(R.id.textView34, 11);
    sViewsWithIds.put(R.id.textView13, 12);
    sViewsWithIds.put(R.id.textView31, 13);
    sViewsWithIds.put(R.id.imageView7, 14);
    sViewsWithIds.put(R.id.textView14, 15);
    sViewsWithIds.put(R.id.textView132, 16);
    sViewsWithIds.put(R.id.textView32, 17);
    sViewsWithIds.put(R.id.imageView72, 18);
    sViewsWithIds.put(R.id.textView33, 19);
    sViewsWithIds.put(R.id.textView1334, 20);
    sViewsWithIds.put(R.id.imageView734, 21);
    sViewsWithIds.put(R.id.textView344, 22);
    sViewsWithIds.put(R.id.textView30, 23);
    sViewsWithIds.put(R.id.fragment_container, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Each listener carries its number, and onClick switches on it. Which view gets which number is
   * decided in executeBindings, not by field order.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ToolPermissdetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, one more than the highest slot used (24).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ToolPermissdetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the back icon, slot 3 the first row, 4 the second, 2 the third and 5 the fourth.
    // Slot 23, the view with id textView30, becomes titleText.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[22]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
        );
    // Clears the tags used to find these views during mapping, since the views are now held
    // directly.
    this.backIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstLayout.setTag(null);
    this.fourthLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    mCallback5 = new unnamed.ClickListener(this, 5);
    mCallback4 = new unnamed.ClickListener(this, 4);
    mCallback2 = new unnamed.ClickListener(this, 2);
    mCallback3 = new unnamed.ClickListener(this, 3);
    // Sets only the full-rebind bit. This replaces the all-ones start value of mDirtyFlags, whose
    // initializer has already run by this point in the constructor.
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
      // Any set bit counts as pending. That includes the click bit on its own, even though
      // executeBindings does no view work for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than viewModel and click, which tells the caller
    // this layout does not declare it.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel) variable);
    }
    else if (BR.click == variableId) {
      // The layout variable named click carries the fragment. A value of another type throws
      // ClassCastException at this cast.
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel ViewModel) {
  }
  @Override
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment Fragment) {
    // Sets bit 0x2 and notifies observers of click. Because executeBindings acts only on bit 0x4,
    // the listeners already attached simply see the new fragment on their next click.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set while this pass runs are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. With flags of 0x2, as after setFragment alone,
    // no view is touched.
    if ((dirtyFlags & 0x4L) != 0) {
      // batch finished
      this.backIcon.setOnClickListener(mCallback1);
      // firstLayout gets listener 3 (onPermissionSettingClick), fourthLayout gets 5
      // (onAgreementClick), secondLayout gets 4 (onGrantClick) and thirdLayout gets 2
      // (onOpenSettingsClick).
      this.firstLayout.setOnClickListener(mCallback3);
      this.fourthLayout.setOnClickListener(mCallback5);
      this.secondLayout.setOnClickListener(mCallback4);
      this.thirdLayout.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // Listener 1 is on the back icon. Any number without a case falls out of the switch with no
      // action.
      case 1: {
        // Reading the field once means the null check and the call see the same object.
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onBackClick();
        }
        break;
      }
      // Listener 5, attached to fourthLayout.
      case 5: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onAgreementClick();
        }
        break;
      }
      // Listener 4, attached to secondLayout.
      case 4: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onGrantClick();
        }
        break;
      }
      // Listener 2, attached to thirdLayout.
      case 2: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onOpenSettingsClick();
        }
        break;
      }
      // Listener 3, attached to firstLayout.
      case 3: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolPermissDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onPermissionSettingClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): click
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
