/*
 * Concrete binding for the water-detail layout: six view-model LiveData drive five texts and the
 * tip's visibility, and four views route clicks to the ProxyClick variable. Each LiveData has a
 * local-field slot from 0 to 5, and a change to it sets bit 1 << slot. setViewModel sets 0x40,
 * setProxyClick 0x80 and invalidateAll 0x100, and each then requests a rebind. executeBindings
 * takes and clears the bits under the lock, then runs each block whose mask holds its own bit, the
 * model bit or the full-pass bit, and that block re-reads and re-registers its LiveData.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivalio.jiangkang.BR;
import com.brivalio.jiangkang.R;

import unnamed.ClickListener;

/**
 * Shows six of the view model's LiveData (five texts and the tip's visibility) and routes four
 * clicks to the proxy.
 */
public class ToolFragmentWaterDetailBindingImpl extends ToolFragmentWaterDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 18 hold views found by android:id; the lower slots hold the root and the
        // views tagged in the layout.
        sViewsWithIds.put(R.id.shapeConstraintLayout1, 11);
        sViewsWithIds.put(R.id.circularProgressBar, 12);
        sViewsWithIds.put(R.id.llContent, 13);
        sViewsWithIds.put(R.id.ivIcon, 14);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 15);
        sViewsWithIds.put(R.id.tvSixth, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.view2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ToolFragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, for indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ToolFragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData, which matches the bound in onFieldChange and
        // registrations 0 to 5. The casts follow the order of the base constructor's parameters.
        super(bindingComponent, root, 6
            , (com.xw.repo.BubbleSeekBar) bindings[17]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Tagged views are captured and their binding tags cleared; the root instead receives the
        // binding's own tag from setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvThird.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shapeFrameLayout1.setTag(null);
        this.shapeFrameLayout2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each listener gets this binding and a source id, and onClick switches on that id.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // The first pass, requested here, reads all six LiveData and attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full pass runs all seven
                // blocks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by LiveData changes or setters keep this true until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click id goes to setProxyClick. Any id other than these two returns false and stores
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolWaterDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.ralladex.walk.jkshz.tool.ui.fragment.ToolWaterDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolWaterDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every LiveData mask, so a new model re-reads all six values and
            // re-registers each slot against that model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolWaterDetailFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x80 is in no mask, so the pass this requests only clears flags; the listeners
            // already call back into this binding, and onClick reads proxyClick directly.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the LiveData read in executeBindings under registration i; its dirty
        // flag is bit i.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR.all) {
            // Example: remaining is slot 1, so its change sets 0x2. The next pass then matches
            // only the 0x142 block and updates tvSecond.
            synchronized(this) {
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
            // Copying and clearing under one lock means a bit set concurrently survives to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every block uses the same one.
        com.ralladex.walk.jkshz.tool.viewmodel.ToolWaterDetailViewModel viewModel = this.viewModel;
        // These stay null until their own block runs, and each is used only inside that block.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWaterCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemaining = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDrinkAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x141 combines 0x100 (full pass), 0x40 (model) and 0x01 (waterCount).
        if ((dirtyFlags & 0x141L) != 0) {
                // read viewModel.waterCount
                viewModelWaterCount = (viewModel != null) ? viewModel.getWaterCount() : null;
                // Registering again on each run keeps slot 0 pointed at the current model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelWaterCount);
                TextViewBindingAdapter.setText(this.tvFirst, viewModelWaterCount != null ? viewModelWaterCount.getValue() : null);
        }
        // 0x142 covers a full pass, a model change, or remaining (slot 1).
        if ((dirtyFlags & 0x142L) != 0) {
                // read viewModel.remaining
                viewModelRemaining = (viewModel != null) ? viewModel.getRemaining() : null;
                updateLiveDataRegistration(1, viewModelRemaining);
                TextViewBindingAdapter.setText(this.tvSecond, viewModelRemaining != null ? viewModelRemaining.getValue() : null);
        }
        // 0x144 covers a full pass, a model change, or recordTime (slot 2).
        if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.recordTime (the drink name)
                viewModelRecordTime = (viewModel != null) ? viewModel.getRecordTime() : null;
                updateLiveDataRegistration(2, viewModelRecordTime);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelRecordTime != null ? viewModelRecordTime.getValue() : null);
        }
        // 0x148 combines slot 3 with the same model and full-pass bits.
        if ((dirtyFlags & 0x148L) != 0) {
                // read viewModel.progress (the cup amount)
                viewModelProgress = (viewModel != null) ? viewModel.getProgress() : null;
                updateLiveDataRegistration(3, viewModelProgress);
                TextViewBindingAdapter.setText(this.tvThird, viewModelProgress != null ? viewModelProgress.getValue() : null);
        }
        // 0x150 combines slot 4 with the same two shared bits.
        if ((dirtyFlags & 0x150L) != 0) {
                // read viewModel.drinkAmount (the daily goal in ml)
                viewModelDrinkAmount = (viewModel != null) ? viewModel.getDrinkAmount() : null;
                updateLiveDataRegistration(4, viewModelDrinkAmount);
                TextViewBindingAdapter.setText(this.mboundView5, viewModelDrinkAmount != null ? viewModelDrinkAmount.getValue() : null);
        }
        // 0x160 covers a full pass, a model change, or loading (slot 5).
        if ((dirtyFlags & 0x160L) != 0) {
                // read viewModel.loading: the tip shows once it is true
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(5, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so with no model or no value the tip
                // text is GONE.
                boolean viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                this.mboundView6.setVisibility(viewModelLoadingValue ? View.VISIBLE : View.GONE);
        }
        // Only the full pass attaches listeners. They never need reattaching, because they read
        // the proxy at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.shapeFrameLayout1.setOnClickListener(mCallback1);
            this.shapeFrameLayout2.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolWaterDetailFragment.ProxyClick proxyClick = this.proxyClick;
        // Clicks that arrive before setProxyClick, or after it is set to null, do nothing.
        if (proxyClick == null) {
            return;
        }
        // The ids match the constructor's listeners: 1 and 2 for the two frame layouts, 3 for the
        // image and 4 for the last text. Any other id falls through.
        switch (callbackArg_0) {
            case 1:
                proxyClick.showSelectWaterDialog();
                break;
            case 2:
                proxyClick.openChangeDrinkFragment();
                break;
            case 3:
                proxyClick.addWater();
                break;
            case 4:
                proxyClick.showTip();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waterCount
        flag 1 (0x2L): viewModel.remaining
        flag 2 (0x4L): viewModel.recordTime
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): viewModel.drinkAmount
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): proxyClick
        flag 8 (0x100L): null
    flag mapping end*/
}
