/*
 * Concrete binding for the BMI layout: it shows four strings from the view model's LiveData and
 * wires three clicks to the fragment. Each LiveData is registered as a local field, so a change to
 * its value reaches onFieldChange, sets that field's bit and requests a rebind. setViewModel sets
 * 0x10, setFragment 0x20 and invalidateAll 0x40. executeBindings swaps the bits out under the lock
 * and runs only the blocks whose mask meets them, re-reading and re-registering a LiveData when
 * either it or the model has changed.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ralladex.walk.jkshz.tool.viewmodel.ToolBMICalculatorViewModel;
import com.brivalio.jiangkang.BR;

/**
 * Observes viewModel.height, weight, bmiValue and bmiLevel (local ids 0 to 3). Click source ids: 1
 * the back text calls onBackClick, 2 tvHeight calls onHeightClick, 3 tvWeight calls onWeightClick.
 */
public class ToolFragmentBmiCalculatorBindingImpl extends ToolFragmentBmiCalculatorBinding implements unnamed.ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id lookups are listed, because every view this binding uses is tagged in the layout and
    // mapBindings finds it by tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ToolFragmentBmiCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots hold the root, the back text and the four TextViews, at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolFragmentBmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed LiveData.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Every bound view is tagged, so each tag is cleared once the view is captured.
    this.tvBmiLevel.setTag(null);
    this.tvBmiValue.setTag(null);
    this.tvHeight.setTag(null);
    this.tvWeight.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickListener(this, 1);
    mCallback2 = new unnamed.ClickListener(this, 2);
    mCallback3 = new unnamed.ClickListener(this, 3);
    // The first pass, requested here, reads all four values and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 by itself selects every block in executeBindings, because each mask includes it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending LiveData bits count too, so a changed value reports pending work until the next
      // pass clears it.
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
      setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolBMICalculatorFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ToolBMICalculatorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolBMICalculatorFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x20 appears in no mask in executeBindings. The rebind only clears the flags, and onClick
      // picks up the new fragment on its own.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ToolBMICalculatorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of all four LiveData masks, so a new model re-reads every value and moves
      // each registration to that model's LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id n has dirty flag 1 << n; only a whole-value change (BR.all) counts.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR.all) {
      synchronized(this) {
        // Example: bmiValue is local id 2, so its change sets 0x4. The next pass then matches only
        // the 0x54 block and updates tvBmiValue alone.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once so that all four blocks use the same one, even if setViewModel runs
    // during the pass.
    ToolBMICalculatorViewModel viewModel = mViewModel;

    // 0x51 is 0x40 (full pass), 0x10 (model) and 0x01 (height value) combined, so any of the three
    // causes height to be re-read.
    if ((dirtyFlags & 0x51L) != 0) {
      // read viewModel.height
      MutableLiveData<String> viewModelHeight = (viewModel != null) ? viewModel.getHeight() : null;
      // Registering again on each run keeps slot 0 pointed at the current model's LiveData,
      // replacing whatever that slot observed before.
      updateLiveDataRegistration(0, viewModelHeight);
      String viewModelHeightValue = (viewModelHeight != null) ? viewModelHeight.getValue() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, "身高：" + viewModelHeightValue + "厘米");
    }
    // 0x52 is the full-pass and model bits combined with the weight bit 0x02.
    if ((dirtyFlags & 0x52L) != 0) {
      // read viewModel.weight
      MutableLiveData<String> viewModelWeight = (viewModel != null) ? viewModel.getWeight() : null;
      updateLiveDataRegistration(1, viewModelWeight);
      String viewModelWeightValue = (viewModelWeight != null) ? viewModelWeight.getValue() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, "体重：" + viewModelWeightValue + "公斤");
    }
    // 0x54 covers bmiValue, slot 2.
    if ((dirtyFlags & 0x54L) != 0) {
      // read viewModel.bmiValue
      MutableLiveData<String> viewModelBmiValue = (viewModel != null) ? viewModel.getBmiValue() : null;
      updateLiveDataRegistration(2, viewModelBmiValue);
      // If the LiveData or its value is null, null is passed to the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmiValue, (viewModelBmiValue != null) ? viewModelBmiValue.getValue() : null);
    }
    // 0x58 covers bmiLevel, slot 3.
    if ((dirtyFlags & 0x58L) != 0) {
      // read viewModel.bmiLevel
      MutableLiveData<String> viewModelBmiLevel = (viewModel != null) ? viewModel.getBmiLevel() : null;
      updateLiveDataRegistration(3, viewModelBmiLevel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmiLevel, (viewModelBmiLevel != null) ? viewModelBmiLevel.getValue() : null);
    }
    // Listeners are attached only on a full pass. They read the fragment at click time, so no
    // other bit needs to reattach them.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.tvHeight.setOnClickListener(mCallback2);
      this.tvWeight.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // The local copy makes the null check and the call see the same fragment.
    com.ralladex.walk.jkshz.tool.ui.fragment.ToolBMICalculatorFragment fragment = mFragment;
    if (fragment == null) {
      return;
    }
    // Only ids 1 to 3 are issued, and any other id does nothing.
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
        fragment.onWeightClick();
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.height
      flag 1 (0x2L): viewModel.weight
      flag 2 (0x4L): viewModel.bmiValue
      flag 3 (0x8L): viewModel.bmiLevel
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): fragment
      flag 6 (0x40L): all (set by invalidateAll)
    flag mapping end*/
}
