/*
 * Wires the one click target of the main water layout to NotifyProxyClick.openNotifyFragment. It
 * maps five views: the root, an image at slot 1 and three id-only views at slots 2 to 4. No text
 * or LiveData is bound, so onFieldChange never marks anything. The constructor builds the
 * listener, and the first executeBindings attaches it to the image, triggered by the 0x4 bit that
 * invalidateAll sets. setProxyClick stores the handler and sets bit 0x2. The handler is read at
 * click time, so it can change at any point.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

import unnamed.ClickListener;

public class ToolFragmentMainWaterBindingImpl extends ToolFragmentMainWaterBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views exposed only as fields. Slot 0 is the root and slot 1 the
        // clickable image.
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.vpWater, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentMainWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 LiveData slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-refresh bit, the only bit
                // executeBindings tests.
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
        // The view model counts as accepted, so the method returns true for it.
        if (BindingBr.viewModel == variableId) {
            setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolMainWaterViewModel) variable);
        }
        else if (BindingBr.click == variableId) {
            setProxyClick((com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment.NotifyProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolMainWaterViewModel ViewModel) {
    }
    @Override
    public void setProxyClick(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment.NotifyProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings does not test bit 0x2. It only keeps hasPendingBindings true until
            // the next pass clears the flags.
            mDirtyFlags |= 0x2L;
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
        // Takes and clears the flags under the lock, so bits set during the pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached once on a full refresh and left in place
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainWaterFragment.NotifyProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // sourceId is not checked, because this binding creates a single listener, number 1. A tap
        // with no handler set does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.openNotifyFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
