/*
 * Implements the ready-stage binding around one included title bar. mapBindings collects four
 * slots, and the title bar's binding is made a child of this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to that child, so the two
 * bindings become dirty and run together. No expression reads proxyClick, so executeBindings only
 * clears the flags and then runs the child's bindings.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivalio.jiangkang.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.sleep.ui.fragment.SleepRecordReadyFragment;

/**
 * Keeps proxyClick (the fragment wires the start button itself) and forwards invalidation and the
 * lifecycle owner to the included title bar.
 */
public class FragmentSleepRecordReadyBindingImpl extends FragmentSleepRecordReadyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the title bar, included as a direct child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include inside slot 0, the root; the three arrays pair the include's
        // name with its slot and its layout.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.btnStart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSleepRecordReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 statusBar, 2 the title bar binding and 3 btnStart, matching
        // the maps above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSleepRecordReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (LayoutTitleBarBinding) bindings[2]
            );
        // Makes titleLayout a contained binding of this one, so the rebind requests it raises go
        // through this binding's requestRebind.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. titleLayout is invalidated as well, so
                // hasPendingBindings stays true until both bindings have run.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is known; any other id returns false, so the caller can tell that the
        // variable is not in this layout.
        if (BR.click == variableId) {
            setProxyClick((SleepRecordReadyFragment.ReadyActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable SleepRecordReadyFragment.ReadyActions ProxyClick) {
        // Stores the value only: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mProxyClick = ProxyClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
