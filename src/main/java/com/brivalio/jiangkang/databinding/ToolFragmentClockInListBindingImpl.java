/*
 * Binds the clock-in list layout to its variables. The public constructor maps the tree into four
 * slots and passes them to the private one. That constructor registers the included white title
 * bar as observed field 0 and calls invalidateAll, so the first executeBindings sets a single
 * click listener on the confirm button. A tap reaches onClick through ClickListener and calls
 * toAddDialog on the ProxyClick held at that moment. The methods read and write mDirtyFlags only
 * under the object's lock.
 */
package com.brivalio.jiangkang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolClockInListFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInListViewModel;
import com.brivalio.jiangkang.BindingBr;

import unnamed.ClickListener;

public class ToolFragmentClockInListBindingImpl extends ToolFragmentClockInListBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which contains the title_bar_white include stored in slot 2,
        // using the library module's layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {2},
            new int[] {R.layout.title_bar_white});
        // Only the RecyclerView is found by id, in slot 3; slot 1, the confirm button, is located
        // by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.rvClockIn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentClockInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentClockInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        // Makes the title bar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x4 bit; the full-rebind bit covers
                // everything this class binds.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids leave variableSet false, which is returned to the caller.
            if (BindingBr.viewModel == variableId) {
                setViewModel((ToolClockInListViewModel) variable);
            }
            else if (BindingBr.click == variableId) {
                setProxyClick((ToolClockInListFragment.ProxyClick) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolClockInListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable ToolClockInListFragment.ProxyClick ProxyClick) {

        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 does not re-run listener setup; the listener reads proxyClick on every tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingBr.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only the title bar's whole-object change sets 0x1 and returns true, letting the base
        // class schedule a rebind.
        if (fieldId == BindingBr.all) {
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
            // Taking and clearing the flags under the lock keeps a change made mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x8 from invalidateAll set the listener; flags 0x4 from setProxyClick
        // alone skip it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Executes the included title bar's pending bindings in this pass.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        ToolClockInListFragment.ProxyClick proxyClick = this.proxyClick;



        // No ProxyClick means the tap is ignored; sourceId needs no check because only listener 1
        // exists.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.toAddDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): click
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
