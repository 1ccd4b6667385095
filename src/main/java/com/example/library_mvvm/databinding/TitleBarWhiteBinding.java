/*
 * Declares the typed binding for title_bar_white and exposes its root TitleBar as titleBarView.
 * The static inflate overloads create the layout, and the bind overloads wrap an already inflated
 * view. The overloads without a component pass DataBindingUtil's default on, and each path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, which the module's
 * DataBinderMapperImpl maps to TitleBarWhiteBindingImpl.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

/**
 * Typed holder for title_bar_white: a title bar with a back arrow.
 */
public abstract class TitleBarWhiteBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from binding slot 0, the root view.
     */
    @NonNull
    public final TitleBar titleBarView;

    protected TitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarView = titleBarView;
    }

    public static TitleBarWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The module's mapper accepts only the tag layout/title_bar_white_0 here and throws
        // IllegalArgumentException for any other non-null tag.
        return (TitleBarWhiteBinding) bind(component, view, R.layout.title_bar_white);
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the TitleBar is added to root; otherwise root only supplies its
        // layout parameters.
        return ViewDataBinding.<TitleBarWhiteBinding>inflateInternal(inflater, R.layout.title_bar_white, root, attachToRoot, component);
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the TitleBar's layout_* attributes are not applied when it is inflated.
        return ViewDataBinding.<TitleBarWhiteBinding>inflateInternal(inflater, R.layout.title_bar_white, null, false, component);
    }
}
