/*
 * Binds the tool_fragment_dw_notify layout, which has no included layouts. The root scroll view
 * and two image views in slots 0 to 2 are found by layout tag, and three id'd views fill slots 3
 * to 5. The constructor creates two ClickListeners with ids 1 and 2, and invalidateAll's bit 0x2
 * makes the first executeBindings attach them to the two images. onClick routes by id to the
 * fragment variable, calling goBack for 1 and showTimeDialog(true) for 2, and does nothing while
 * no fragment is set. No fields are observed, so mDirtyFlags alone tracks pending work.
 */
package com.brivalio.jiangkang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWNotifyFragment;
import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

import unnamed.ClickListener;

public class ToolFragmentDwNotifyBindingImpl extends ToolFragmentDwNotifyBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.notifyDesTv, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentDwNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 by tag, 3 to 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDwNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending fragment bit; 0x2 alone makes the next pass attach
                // both listeners.
                mDirtyFlags = 0x2L;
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
        // No child bindings exist, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The fragment variable is matched on the click id, so setVariable with
            // BindingBr.click reaches setFragment; any other id returns false.
            if (BindingBr.click == variableId) {
                setFragment((ToolDWNotifyFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ToolDWNotifyFragment Fragment) {

        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 does not re-attach listeners; each onClick case reads the fragment field at
            // tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingBr.click);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after the constructor sees 0x2 and attaches both listeners; a
        // pass caused only by setFragment sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener was built with; any id other than 1 or 2 matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWNotifyFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWNotifyFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Runs only when a fragment is set; the true argument is passed unchanged to
                    // the fragment.
                    fragment.showTimeDialog(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
    flag mapping end*/
}
