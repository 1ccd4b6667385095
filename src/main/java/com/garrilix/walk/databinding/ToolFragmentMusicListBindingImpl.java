/*
 * Concrete binding for the music list layout. mapBindings fills five slots: the root LinearLayout
 * 0, flTranslucent 1, the title bar include 2, magicIndicator 3 and recyclerViewPager 4. The
 * include is registered as a contained binding so invalidation, pending checks and the rebind pass
 * reach it. No expression reads click or vm, so setting them changes no view, and executeBindings
 * only clears its own flag and runs the title bar's pass.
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
import com.garrilix.walk.music.fragment.ToolMusicListFragment;
import com.garrilix.walk.music.viewmodel.ToolMusicListViewModel;

/**
 * Keeps click and vm (the fragment fills the tabs and pages itself) and forwards invalidation and
 * the lifecycle owner to the included title bar.
 */
public class ToolFragmentMusicListBindingImpl extends ToolFragmentMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the title bar, included as a direct child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 puts the include under the root view, and its binding lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        // Views found by id get fixed slots; together with the root and the include they fill all
        // five slots declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.recyclerViewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolFragmentMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the IncludedLayouts size, or the slot indexes used below would be out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (LayoutTitleBarBinding) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.garrilix.walk.widget.RecyclerViewPagerView) bindings[4]
            );
        // Links the title bar binding as a child so its work runs inside this binding's pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4L flag; the click (0x1L) and vm (0x2L) flags are set by no
                // method in this class.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the title bar.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click maps to setClick and BR.viewModel to setVm; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.click == variableId) {
            setClick((ToolMusicListFragment.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setVm((ToolMusicListViewModel) variable);
        }
        else {
            // Ids for other variables return false so the caller knows this layout does not have
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ToolMusicListFragment.ClickProxy Click) {
        // Only stores the value, with no flag or notify, so calling it after binding changes no
        // view.
        this.mClick = Click;
    }
    @Override
    public void setVm(@Nullable ToolMusicListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so any LiveData it observes follows this lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
