/*
 * Fills in the dw-record binding by mapping the layout's views once in the constructor, then keeps
 * one TextView in step with the view model's waterRecord LiveData. Setting the view model or a
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, points the observer at the current LiveData and copies its String into
 * the text.
 */
package com.brivalio.jiangkang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.viewmodel.ToolDWRecordViewModel;
import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

public class ToolFragmentDwRecordBindingImpl extends ToolFragmentDwRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 come from view ids; slot 0 is the root NestedScrollView and slot 1 is the
        // TextView bound to waterRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLay, 2);
        sViewsWithIds.put(R.id.dwWeekBg, 3);
        sViewsWithIds.put(R.id.dwWeekDesTv, 4);
        sViewsWithIds.put(R.id.dwLineChart, 5);
        sViewsWithIds.put(R.id.rvWaterList, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ToolFragmentDwRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one for each view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDwRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing waterRecord.
        super(bindingComponent, root, 1
            , (com.ralladex.walk.jkshz.tool.widget.DWLineChart) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start with 0x8 alone, which the 0xb mask in
        // executeBindings matches, so the first pass binds everything.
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
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click and viewModel, so the caller learns the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setFragment((com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWRecordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolDWRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWRecordFragment Fragment) {
    }
    @Override
    public void setViewModel(@Nullable ToolDWRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so the next pass re-reads getWaterRecord from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaterRecord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaterRecord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWaterRecord, int fieldId) {
        // Only a whole-object change (BR.all) marks bit 0x1; returning true tells the base class a
        // rebind is needed, while other field ids return false.
        if (fieldId == BR.all) {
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
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWaterRecord = null;
        java.lang.String viewModelWaterRecordValue = null;
        ToolDWRecordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xbL) != 0) {



                // read viewModel.waterRecord
                viewModelWaterRecord = (viewModel != null) ? viewModel.getWaterRecord() : null;
                // Moves local field 0's observer to the current LiveData, or to none when the
                // model is null, so later value changes reach onChangeViewModelWaterRecord.
                updateLiveDataRegistration(0, viewModelWaterRecord);


                if (viewModelWaterRecord != null) {
                    // read viewModel.waterRecord.getValue()
                    viewModelWaterRecordValue = viewModelWaterRecord.getValue();
                }
        }
        // For example, after only setViewModel the flags are 0x2, and 0x2 & 0xb is non-zero, so
        // the text is set; a null model or a null LiveData passes null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWaterRecordValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waterRecord
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): all (set by invalidateAll)
    flag mapping end*/
}
