/*
 * Implements the user info binding by mapping the inflated view tree into a 35-slot array, handing
 * the slots to the base class, and creating three numbered click listeners that all report through
 * onClick. The constructor requests one full rebind, and that pass attaches the listeners to the
 * back icon, the first row and the avatar. Each click is routed by listener number to the fragment
 * held in mFragment at that moment, so setting a new fragment needs no view changes. Dirty flags
 * guarded by the instance lock track pending rebind work.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

public class ToolUserInfoLayoutBindingImpl extends ToolUserInfoLayoutBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    // Maps view ids to slots 4 to 34. Slots 0 to 3 are read by the constructor as the root, the
    // back icon, the avatar and the first row.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.flTranslucent, 4);
    sViewsWithIds.put(R.id.textView11, 5);
    sViewsWithIds.put(R.id.top_resport_layout1, 6);
    sViewsWithIds.put(R.id.topShape_layoutone_hear, 7);
    sViewsWithIds.put(R.id.textView13, 8);
    sViewsWithIds.put(R.id.imageView7, 9);
    sViewsWithIds.put(R.id.textView14, 10);
    sViewsWithIds.put(R.id.textView132, 11);
    sViewsWithIds.put(R.id.userName, 12);
    sViewsWithIds.put(R.id.imageView72, 13);
    sViewsWithIds.put(R.id.topShape_layoutone_sex3, 14);
    sViewsWithIds.put(R.id.textView133, 15);
    sViewsWithIds.put(R.id.userSinge, 16);
    sViewsWithIds.put(R.id.imageView73, 17);
    sViewsWithIds.put(R.id.topShape_layoutone_sex4, 18);
    sViewsWithIds.put(R.id.textView134, 19);
    sViewsWithIds.put(R.id.tvGirle, 20);
    sViewsWithIds.put(R.id.imageView74, 21);
    sViewsWithIds.put(R.id.topShape_layoutone_sex5, 22);
    sViewsWithIds.put(R.id.textView135, 23);
    sViewsWithIds.put(R.id.tvAge, 24);
    sViewsWithIds.put(R.id.imageView75, 25);
    sViewsWithIds.put(R.id.topShape_layoutone_sex6, 26);
    sViewsWithIds.put(R.id.textView1356, 27);
    sViewsWithIds.put(R.id.tvHeight, 28);
    sViewsWithIds.put(R.id.imageView756, 29);
    sViewsWithIds.put(R.id.topShape_layoutone_sex7, 30);
    sViewsWithIds.put(R.id.textView13567, 31);
    sViewsWithIds.put(R.id.tvWeight, 32);
    sViewsWithIds.put(R.id.imageView7567, 33);
    sViewsWithIds.put(R.id.fragment_container, 34);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Listener numbers, not field order, decide the handler. executeBindings pairs each number with
   * its view.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ToolUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the array size, one more than the highest slot used (34).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ToolUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the back icon, 2 the avatar, 3 firstLayout and 7 secondLayout. Slots 24, 20, 28
    // and 32 become the age, gender, height and weight texts, and slots 12 and 16 become the name
    // and signature texts.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[10]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[30]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[32]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags used to locate these views during mapping, since they are now held directly.
    this.backIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstLayout.setTag(null);
    this.avatarView.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can return it.
    this.setRootTag(root);
    // listeners
    mCallback3 = new unnamed.ClickListener(this, 3);
    mCallback1 = new unnamed.ClickListener(this, 1);
    mCallback2 = new unnamed.ClickListener(this, 2);
    // Leaves only the full-rebind bit set, overwriting the all-ones start value that the field
    // initializer set before this constructor body ran.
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
      // The click bit alone also counts as pending, though it triggers no view work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id other than viewModel or click returns false, which tells the caller the
    // layout does not declare it.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel) variable);
    }
    else if (BR.click == variableId) {
      // The click variable carries the fragment. Any other type throws ClassCastException here.
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment) variable);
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
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment Fragment) {
    // Marks bit 0x2 and notifies click observers. The attached listeners read mFragment on their
    // next click, so executeBindings has nothing to redo for this bit.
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
    // Taking and clearing the flags under the lock keeps bits that are set during this pass for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches listeners. For example, flags of 0x2 after setFragment leave
    // every view unchanged.
    if ((dirtyFlags & 0x4L) != 0) {
      // batch finished
      this.backIcon.setOnClickListener(mCallback1);
      this.firstLayout.setOnClickListener(mCallback3);
      this.avatarView.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // Listener 3, on firstLayout. A number with no case falls out of the switch with no action.
      case 3: {
        // The field is read once, so the null check and the call see the same fragment.
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onNameClick();
        }
        break;
      }
      // Listener 1, on the back icon.
      case 1: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onBackClick();
        }
        break;
      }
      // Listener 2, on the avatar.
      case 2: {
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolUserInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onAvatarClick();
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
