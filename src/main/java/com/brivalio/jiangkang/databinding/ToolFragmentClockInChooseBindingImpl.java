/*
 * Binds the clock-in choose layout to its variables. The public constructor maps the view tree
 * into a 14-slot array and passes it to the private one. That constructor hands the views to the
 * parent, registers the included title bar as observed local field 0 and calls invalidateAll, so
 * the first executeBindings attaches one click listener to the confirm button. A tap goes through
 * ClickListener back to onClick, which calls toConfirm on whatever ProxyClick is set at that
 * moment. Pending work lives in the mDirtyFlags bitmask, which the methods read and write only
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
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolClockInChooseFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInChooseViewModel;
import com.brivalio.jiangkang.BindingBr;

import unnamed.ClickListener;

public class ToolFragmentClockInChooseBindingImpl extends ToolFragmentClockInChooseBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the slot count given to mapBindings; slot 0, the root, holds the include
        // whose binding goes to slot 2, and its layout id comes from the library module's R
        // imported above.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {2},
            new int[] {R.layout.title_bar_transparent_black});
        // Views found by id fill slots 3 to 13; slot 1, the confirm button, is not in this map and
        // is found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.flTranslucent, 3);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.imageView10, 4);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.view3, 5);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.shapeConstraintLayout7, 6);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.textView25, 8);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.labelsTop, 9);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.textView26, 10);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.labelsHot, 11);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.textView27, 12);
        sViewsWithIds.put(com.brivalio.jiangkang.R.id.labelsOthers, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentClockInChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array whose indexes the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolFragmentClockInChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, whose changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[11]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags that let mapBindings locate these views, so the view tags are
        // free again.
        this.confirmButton.setTag(null);
        // Registers the title bar as a child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit before any binding pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending titleBar or click bits are dropped; the
                // full-rebind bit alone makes executeBindings redo everything it binds.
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
        // A pending change inside the included title bar also counts, so a caller checking before
        // executePendingBindings sees both levels.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids other than viewModel and click return false, so a caller setting variables
            // generically can tell this layout lacks them.
            if (BindingBr.viewModel == variableId) {
                setViewModel((ToolClockInChooseViewModel) variable);
            }
            else if (BindingBr.click == variableId) {
                setProxyClick((ToolClockInChooseFragment.ProxyClick) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolClockInChooseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable ToolClockInChooseFragment.ProxyClick ProxyClick) {

        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 is recorded, but executeBindings acts only on 0x8, so a new ProxyClick needs
            // no re-attached listener: onClick reads the field at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingBr.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered in the constructor; any other id
                // returns false.
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar binding sets bit 0x1; returning true lets
        // the base class schedule a rebind, while other field ids return false.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x8, so the listener is set; after only
        // setProxyClick they are 0x4 and this branch is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Runs the included title bar's own pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        ToolClockInChooseFragment.ProxyClick proxyClick = this.proxyClick;



        // sourceId is not checked because the constructor creates only listener 1; with no
        // ProxyClick set, a tap does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.toConfirm();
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
