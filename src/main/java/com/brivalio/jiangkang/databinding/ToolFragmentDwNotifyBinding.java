/*
 * Defines the typed view holder for the tool_fragment_dw_notify layout. It exposes only its
 * RecyclerView and one bindable variable that holds the ToolDWNotifyFragment itself, which the
 * subclass uses as the click target. Every bind and inflate overload resolves to that layout and
 * returns the binding typed as this class.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralladex.walk.jkshz.tool.ui.fragment.ToolDWNotifyFragment;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentDwNotifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set by the subclass's setFragment and null until then; both click handlers do nothing while
     * it is null.
     */
    @Bindable
    protected ToolDWNotifyFragment fragment;

    /**
     * Parameters come from bindings slots 4, 5 and 3; only the RecyclerView is kept as a field.
     */
    protected ToolFragmentDwNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView notifyDesTv,
                                          RecyclerView recyclerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an inflated view of this layout with the default binding component.
     */
    public static ToolFragmentDwNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentDwNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentDwNotifyBinding) bind(component, view, R.layout.tool_fragment_dw_notify);
    }

    @NonNull
    public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root gives layout params; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentDwNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_notify, root, attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ToolFragmentDwNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_notify, null, false, component);
    }

    /**
     * The implementation stores the fragment, marks bit 0x1 and requests a rebind.
     */
    public abstract void setFragment(@Nullable ToolDWNotifyFragment fragment);

    @Nullable
    public ToolDWNotifyFragment getFragment() {
        return fragment;
    }

}
