/*
 * Maps the main-health layout's 32 view slots once, then keeps four text views in step with the
 * view model's drinkCount, bloodPressure, stepCount and sleepDuration LiveData. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-reads and re-registers only the LiveData whose masks match, and writes
 * only the matching text views. Click listeners are attached only on a full invalidate, and
 * because onClick reads the current ProxyClick at tap time, swapping ProxyClick needs no
 * reattachment.
 */
package com.brivalio.jiangkang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainHealthViewModel;
import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

/**
 * Shows four String LiveData from the view model and sends four clicks to ProxyClick. Each click
 * listener calls back through onClick with a source id.
 */
public class ToolFragmentMainHealthBindingImpl extends ToolFragmentMainHealthBinding implements unnamed.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 31 come from view ids; slots 0 to 8 are the root, the four bound text views
        // (1, 2, 3, 5), the two clickable layouts (4, 8) and the top and bottom layouts (6, 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.circularProgress, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.shapeLinearLayout, 20);
        sViewsWithIds.put(R.id.shapeLinearLayout2, 21);
        sViewsWithIds.put(R.id.imageView4, 22);
        sViewsWithIds.put(R.id.textView10, 23);
        sViewsWithIds.put(R.id.shapeTextView, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.textView11, 26);
        sViewsWithIds.put(R.id.shapeTextView2, 27);
        sViewsWithIds.put(R.id.imageView6, 28);
        sViewsWithIds.put(R.id.textView12, 29);
        sViewsWithIds.put(R.id.shapeTextView3, 30);
        sViewsWithIds.put(R.id.guideline2, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView4;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a fixed source id, the number in its name, that onClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentMainHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, indices 0 to 31, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shapeTopLayout.setTag(null);
        this.shapeBottomLayout.setTag(null);
        this.titleTv.setTag(null);
        this.valueTv.setTag(null);
        this.dataTv.setTag(null);
        this.unitTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.ClickListener(this, 4);
        // The listeners are built before invalidateAll, so they exist when the 0x40 pass attaches
        // them; being final, they are never replaced.
        mCallback2 = new unnamed.ClickListener(this, 2);
        mCallback3 = new unnamed.ClickListener(this, 3);
        mCallback1 = new unnamed.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 0x40, which every mask in executeBindings
                // includes, so the first pass reads all four LiveData and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x20 from setProxyClick counts as pending even though no branch of
            // executeBindings acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click is routed to the ProxyClick setter; any other id outside click and viewModel
        // returns false.
        if (BR.click == variableId) {
            setProxyClick((com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolMainHealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so this bit only starts a pass that clears
            // it; taps see the new value because onClick reads mProxyClick directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ToolMainHealthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new model makes all four LiveData be fetched
            // again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls: 0 drinkCount, 1 bloodPressure, 2
        // stepCount, 3 sleepDuration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrinkCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBloodPressure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSleepDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrinkCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDrinkCount, int fieldId) {
        // Only a whole-object notification (BR.all) marks bit 0x1; returning true asks the base
        // class for a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBloodPressure(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBloodPressure, int fieldId) {
        // Same rule as drinkCount, on bit 0x2.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        // Same rule as drinkCount, on bit 0x4.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSleepDuration, int fieldId) {
        // Same rule as drinkCount, on bit 0x8.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDrinkCount = null;
        java.lang.String viewModelDrinkCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodPressure = null;
        java.lang.String viewModelBloodPressureValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepCount = null;
        // Read once, so every branch in this pass sees the same model.
        ToolMainHealthViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSleepDuration = null;
        java.lang.String viewModelSleepDurationValue = null;
        java.lang.String viewModelStepCountValue = null;

        // 0x5f is every bit except 0x20, so a ProxyClick change alone reads no LiveData.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is invalidate 0x40 plus model 0x10 plus drinkCount 0x1; the next three masks
            // swap in 0x2, 0x4 and 0x8 in the same way.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel.drinkCount
                    viewModelDrinkCount = (viewModel != null) ? viewModel.getDrinkCount() : null;
                    // Moves local field 0's observer to the current LiveData, or drops it when the
                    // model is null.
                    updateLiveDataRegistration(0, viewModelDrinkCount);


                    // If the model or LiveData is null, the value stays null and that null is
                    // written to dataTv.
                    if (viewModelDrinkCount != null) {
                        // read viewModel.drinkCount.getValue()
                        viewModelDrinkCountValue = viewModelDrinkCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.bloodPressure
                    viewModelBloodPressure = (viewModel != null) ? viewModel.getBloodPressure() : null;
                    // Local field 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelBloodPressure);


                    if (viewModelBloodPressure != null) {
                        // read viewModel.bloodPressure.getValue()
                        viewModelBloodPressureValue = viewModelBloodPressure.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read viewModel.stepCount
                    viewModelStepCount = (viewModel != null) ? viewModel.getStepCount() : null;
                    // Local field 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelStepCount);


                    if (viewModelStepCount != null) {
                        // read viewModel.stepCount.getValue()
                        viewModelStepCountValue = viewModelStepCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewModel.sleepDuration
                    viewModelSleepDuration = (viewModel != null) ? viewModel.getSleepDuration() : null;
                    // Local field 3, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelSleepDuration);


                    if (viewModelSleepDuration != null) {
                        // read viewModel.sleepDuration.getValue()
                        viewModelSleepDurationValue = viewModelSleepDuration.getValue();
                    }
            }
        }
        // Only a full invalidate attaches the listeners; a ProxyClick or model change leaves them
        // as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            // mboundView4 → source 1, toDataStatistics. mboundView8 → 4, toSetTarget.
            // shapeTopLayout → 2, toClockIn. shapeBottomLayout → 3, toCalc.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            this.shapeTopLayout.setOnClickListener(mCallback2);
            this.shapeBottomLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // sleepDuration's value goes to titleTv, written under the same 0x58 mask it was read
            // under.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelSleepDurationValue);
        }
        // For example, when stepCount changes, onFieldChange(2) sets 0x4, and here only 0x4 & 0x54
        // is non-zero, so valueTv alone is rewritten and the other three null locals are never
        // written.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, viewModelStepCountValue);
        }
        // drinkCount's value goes to dataTv.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTv, viewModelDrinkCountValue);
        }
        // bloodPressure's value goes to unitTv.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, viewModelBloodPressureValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local once, so the null check and the call below use the same reference.
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainHealthFragment.ProxyClick proxyClick = mProxyClick;
        // An unknown source id falls through with no action, and a null ProxyClick makes every
        // case do nothing.
        switch (sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.toDataStatistics();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.toClockIn();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.toCalc();
                }
                break;
            }
            case 4: {
                if (proxyClick != null) {
                    proxyClick.toSetTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drinkCount
        flag 1 (0x2L): viewModel.bloodPressure
        flag 2 (0x4L): viewModel.stepCount
        flag 3 (0x8L): viewModel.sleepDuration
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): all (set by invalidateAll)
    flag mapping end*/
}
