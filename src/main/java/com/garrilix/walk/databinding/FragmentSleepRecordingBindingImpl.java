/*
 * Implements the recording-stage binding. mapBindings gathers six slots, and the constructor
 * builds one click listener that reports back here with source id 1. invalidateAll sets bit 0x4,
 * so the first executeBindings attaches that listener to the alarm row. Setting proxyClick sets
 * bit 0x1 and requests a rebind, but executeBindings acts only on 0x4. The view model is stored
 * and never read here.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.jiangkang.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.sleep.ui.fragment.SleepRecordingFragment;
import com.garrilix.walk.sleep.viewmodel.RecordViewModel;

import unnamed.ClickListener;

/**
 * A click on the alarm row (slot 1) calls proxyClick.toAlarm(); the fragment fills the texts.
 */
public class FragmentSleepRecordingBindingImpl extends FragmentSleepRecordingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llAlarm, slot 1, has no entry here; mapBindings finds it by its binding tag, which it
        // carries because it has an expression.
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.tvCurrentTime, 3);
        sViewsWithIds.put(R.id.tvRestTime, 4);
        sViewsWithIds.put(R.id.tvWakeupTip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSleepRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 llAlarm, 2 statusBar, and 3 to 5 the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSleepRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears llAlarm's binding tag, which mapBindings needed only to find it.
        this.llAlarm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // mCallback1 must exist before invalidateAll schedules the pass that sets it on llAlarm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; executeBindings tests that bit alone, so it is what installs
                // the listener.
                mDirtyFlags = 0x4L;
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
        // Two ids are known, BR.click and BR.viewModel; any other returns false to show it is not
        // in this layout.
        if (BR.click == variableId) {
            setProxyClick((SleepRecordingFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable SleepRecordingFragment.ProxyClick ProxyClick) {
        // onClick reads proxyClick when the click happens, so the listener is not set again.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, and that pass skips the
            // listener unless 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        // Stored only: no dirty bit or notification is raised, since nothing in this layout reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a flag set during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAlarm.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is ignored, because mCallback1 is the only listener built with this binding.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SleepRecordingFragment.ProxyClick proxyClick = mProxyClick;

        // With no handler set, the click is dropped.
        if (proxyClick != null) {
            proxyClick.toAlarm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
