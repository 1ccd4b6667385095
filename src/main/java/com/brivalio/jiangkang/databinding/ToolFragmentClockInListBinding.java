/*
 * Defines the typed view holder for the clock-in list layout. It exposes a RecyclerView, a confirm
 * button and the included white title bar, plus bindable ProxyClick and view model variables. Each
 * bind and inflate overload resolves to tool_fragment_clock_in_list and returns the binding typed
 * as this class. The variable setters are abstract and are implemented by the subclass.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolClockInListFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInListViewModel;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentClockInListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvClockIn;
    @NonNull
    public final ShapeTextView confirmButton;
    /**
     * Returned by getProxyClick and null until setProxyClick runs; the subclass reads it on every
     * confirm tap.
     */
    @Bindable
    protected ToolClockInListFragment.ProxyClick proxyClick;
    @Bindable
    protected ToolClockInListViewModel viewModel;
    @NonNull
    public final TitleBarWhiteBinding titleBar;

    /**
     * Parameter order follows the subclass's bindings array: title bar from slot 2, list from slot
     * 3, button from slot 1.
     */
    protected ToolFragmentClockInListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarWhiteBinding titleBar,
                                             RecyclerView rvClockIn, ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClockIn = rvClockIn;
        this.titleBar = titleBar;
        this.confirmButton = confirmButton;
    }

    /**
     * Binds an already inflated view of this layout with the default binding component.
     */
    public static ToolFragmentClockInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentClockInListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentClockInListBinding) bind(component, view, R.layout.tool_fragment_clock_in_list);
    }

    @NonNull
    public static ToolFragmentClockInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params; attachToRoot false leaves adding the view to the
        // caller, as fragments usually need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentClockInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentClockInListBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_in_list, root, attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentClockInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentClockInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, so layout params are left unresolved.
        return ViewDataBinding.<ToolFragmentClockInListBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_in_list, null, false, component);
    }

    /**
     * The implementation stores the value, marks bit 0x4 and requests a rebind.
     */
    public abstract void setProxyClick(@Nullable ToolClockInListFragment.ProxyClick proxyClick);

    @Nullable
    public ToolClockInListFragment.ProxyClick getProxyClick() {
        return proxyClick;
    }

    /**
     * The implementation stores the reference without marking a dirty bit.
     */
    public abstract void setViewModel(@Nullable ToolClockInListViewModel viewModel);

    @Nullable
    public ToolClockInListViewModel getViewModel() {
        return viewModel;
    }

}
