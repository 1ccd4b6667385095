/*
 * Binds the main user screen. It maps the seventeen views of tool_fragment_main_user, shows the
 * view model's user id and user name from two LiveData, and routes seven click targets to a
 * ProxyClick. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock and updates only the views they
 * cover. Click listeners are built once in the constructor and attached only on the full-refresh
 * pass. They read proxyClick at tap time, so changing proxyClick needs no view work. A null view
 * model leaves both texts null.
 */
package com.brivalio.jiangkang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivalio.jiangkang.BindingBr;
import com.brivalio.jiangkang.R;

import unnamed.ClickListener;

public class ToolFragmentMainUserBindingImpl extends ToolFragmentMainUserBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id go into fixed slots 10 to 16 of the bindings array. Slots 0 to
        // 9 hold the root and the views this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 13);
        sViewsWithIds.put(R.id.shapeFrameLayout, 14);
        sViewsWithIds.put(R.id.ivHead, 15);
        sViewsWithIds.put(R.id.rvUser, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The slot 2 image, reached only through this field. It carries the toUserInfo click.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The slot 9 text view that shows the user id.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener holds its own source id, and onClick switches on that number. The number, not
     * the field, decides which ProxyClick method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 17-entry array with one slot per index from 0 to 16. The private
     * constructor then casts each slot into place.
     */
    public ToolFragmentMainUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for the user id and 1 for the user name. ivThird
        // comes from slot 3, and ivFourth from slot 15, the view with id ivHead.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings read to locate these views. setRootTag then records
        // this binding on the root view.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // The field initializer sets every bit of mDirtyFlags. This call replaces that value with
        // only the full-refresh bit 0x10, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already selects every update and earlier
                // bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending setProxyClick alone makes this true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or click. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingBr.viewModel == variableId) {
            setViewModel((com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel) variable);
        }
        else if (BindingBr.click == variableId) {
            setProxyClick((com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel ViewModel) {
        // Bit 0x4 falls inside both the 0x15 and 0x16 masks. The next pass therefore re-reads both
        // LiveData from the new model and moves both observations onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingBr.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick ProxyClick) {
        // Bit 0x8 is in none of the update masks. onClick reads the field directly, so the new
        // handler applies from the next tap.
        this.proxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingBr.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. Index 0 is getUserId()
        // and index 1 is getUserName().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
        // Only a whole-value change (all) marks flag 0. Any other field id is reported as not
        // handled.
        if (fieldId == BindingBr.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Follows the same rule as the user id but sets bit 0x2. Of the inner masks only 0x16
        // includes that bit, so only the tvFirst update reruns.
        if (fieldId == BindingBr.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        String viewModelUserIdValue = null;
        String viewModelUserNameValue = null;

        // Example: a user-name change alone leaves 0x2. That passes 0x17 and 0x16 but not 0x15, so
        // only the user-name LiveData is re-read and only tvFirst is reset.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelUserId = viewModel.getUserId();
                }
                // Registering a null LiveData drops any earlier observation in slot 0 and leaves
                // the text null. This happens when there is no view model or getUserId returned
                // null.
                updateLiveDataRegistration(0, viewModelUserId);
                if (viewModelUserId != null) {
                    viewModelUserIdValue = viewModelUserId.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(1, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. Later passes leave them in place because
        // the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Each image and text pair shares an action. ivFirst and tvThird call toNotify,
            // ivThird and tvSecond call toDailyGoal, ivSecond and tvFourth call toDataStatistics,
            // and the slot 2 image calls toUserInfo.
            this.ivFirst.setOnClickListener(mCallback4);
            this.ivSecond.setOnClickListener(mCallback6);
            this.ivThird.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvSecond.setOnClickListener(mCallback3);
            this.tvThird.setOnClickListener(mCallback5);
            this.tvFourth.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so a rerun with the same value leaves the view untouched.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelUserIdValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, viewModelUserNameValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to each ClickListener in the constructor. An id
        // outside 1 to 7 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // When no ProxyClick has been set, the tap is ignored.
                    proxyClick.toUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toDailyGoal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toDailyGoal();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toNotify();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toNotify();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toDataStatistics();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.jkshz.tool.ui.fragment.ToolMainUserFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toDataStatistics();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUserId()
        flag 1 (0x2L): viewModel.getUserName()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): null
    flag mapping end*/
}
