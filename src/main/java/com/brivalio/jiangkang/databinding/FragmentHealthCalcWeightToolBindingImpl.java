/*
 * Concrete binding for the weight-calculator layout: it resolves nine views from the inflated
 * tree, stores the fragment variable, and on the first full pass attaches three click listeners
 * that forward to that fragment. Each setter ORs in a dirty bit and requests a rebind.
 * executeBindings then swaps the bits out under the lock and acts only on the full-rebind bit.
 * Because clicks read mFragment at the moment they happen, the fragment can be set before or after
 * the first pass, and clicks are ignored while it is null.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

/**
 * Click source ids: 1 the back text calls onBackClick, 2 heightText calls onHeightClick, 3 the
 * calculate button calls updateResult. The gender cards get their listeners from the fragment.
 */
public class FragmentHealthCalcWeightToolBindingImpl extends FragmentHealthCalcWeightToolBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 3 are the root and the views tagged binding_1 to binding_3.
    sViewsWithIds = new android.util.SparseIntArray();
    // Views looked up by android:id take slots 4 to 8. These numbers are their indices in the
    // array mapBindings returns, and the constructor casts that array by index.
    sViewsWithIds.put(R.id.statusBarView, 4);
    sViewsWithIds.put(R.id.maleView, 5);
    sViewsWithIds.put(R.id.femaleView, 6);
    sViewsWithIds.put(R.id.weightText, 7);
    sViewsWithIds.put(R.id.rangeText, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public FragmentHealthCalcWeightToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, covering slots 0 to 8, which matches the highest index the constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHealthCalcWeightToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing here is observed. heightText comes from slot 2,
    // a tagged view, while the other five public views come from id lookups.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // The binding tags are cleared from tagged views once they are captured; the root instead
    // receives the binding's own tag from setRootTag.
    this.heightText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    mCallback2 = new unnamed.ClickListener(this, 2);
    mCallback3 = new unnamed.ClickListener(this, 3);
    // Schedules the first pass, and that pass is what attaches the listeners; until it runs, the
    // views carry no click listeners from this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending fragment bit is dropped. executeBindings
        // tests only 0x4, so nothing depends on 0x1 surviving.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts here, including the fragment bit, even though executeBindings acts only
      // on the full-rebind bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the two variable ids this layout declares are accepted; any other id changes no state
    // and returns false.
    if (BR.fragment == variableId) {
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcWeightFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthQAModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcWeightFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // executeBindings does not test 0x1, so the pass this requests only clears the flags. The
      // new fragment takes effect because onClick reads the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthQAModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing happen together under the lock, so a bit set by a racing setter
      // survives to the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 0x4, so the first pass attaches all three
    // listeners. A later setFragment leaves 0x1, which fails this test and changes no views.
    if ((dirtyFlags & 0x4L) != 0) {
      this.heightText.setOnClickListener(mCallback2);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Copying to a local means the null check and the call below see the same fragment even if
    // setFragment runs concurrently.
    com.ralladex.walk.jkshz.tool.ui.fragment.ToolHealthCalcWeightFragment fragment = mFragment;
    if (fragment == null) {
      return;
    }
    // Ids other than 1 to 3 fall through with no action; the constructor hands out only those
    // three.
    switch(sourceId) {
      case 1: {
        fragment.onBackClick();
        break;
      }
      case 2: {
        fragment.onHeightClick();
        break;
      }
      case 3: {
        fragment.updateResult();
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
