/*
 * Defines the typed view holder for the clock-in choose layout. It exposes public references to
 * three label groups, a translucent frame, a confirm button and the included transparent black
 * title bar, plus two bindable variables, a ProxyClick and a view model. Every bind and inflate
 * overload resolves to the same tool_fragment_clock_in_choose layout and returns the binding typed
 * as this class. The setters for both variables are abstract; the subclass implements them and
 * decides which changes trigger a rebind.
 */
package com.brivalio.jiangkang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.jkshz.tool.ui.fragment.ToolClockInChooseFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInChooseViewModel;
import com.brivalio.jiangkang.R;

public abstract class ToolFragmentClockInChooseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final LabelsView labelsHot;
    @NonNull
    public final LabelsView labelsOthers;
    @NonNull
    public final LabelsView labelsTop;
    @NonNull
    public final ShapeTextView confirmButton;
    /**
     * Written by setProxyClick in the subclass and returned by getProxyClick; it stays null until
     * a caller sets it, and clicks are ignored while it is null.
     */
    @Bindable
    protected ToolClockInChooseFragment.ProxyClick proxyClick;
    @Bindable
    protected ToolClockInChooseViewModel viewModel;
    @NonNull
    public final TitleBarTransparentBlackBinding titleBar;

    /**
     * Receives every view the layout gives an id or tag, in the order the subclass's bindings
     * array supplies them, and keeps six as public fields; _localFieldCount tells the base class
     * how many observed slots to allocate.
     */
    protected ToolFragmentClockInChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent,
                                               ImageView imageView10, TitleBarTransparentBlackBinding titleBar, LabelsView labelsHot,
                                               LabelsView labelsOthers, LabelsView labelsTop, NestedScrollView nestedScrollView,
                                               ShapeConstraintLayout shapeConstraintLayout7, TextView textView25, TextView textView26,
                                               TextView textView27, ShapeTextView confirmButton, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.titleBar = titleBar;
        this.labelsHot = labelsHot;
        this.labelsOthers = labelsOthers;
        this.labelsTop = labelsTop;
        this.confirmButton = confirmButton;
    }

    /**
     * Attaches to a view already inflated from this layout, using the app-wide default binding
     * component.
     */
    public static ToolFragmentClockInChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentClockInChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind method choosing the binding class registered for this
        // layout id.
        return (ToolFragmentClockInChooseBinding) bind(component, view, R.layout.tool_fragment_clock_in_choose);
    }

    @NonNull
    public static ToolFragmentClockInChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentClockInChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentClockInChooseBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_in_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentClockInChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentClockInChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent and no attachment, so the root's layout
        // params stay unresolved until it is added somewhere.
        return ViewDataBinding.<ToolFragmentClockInChooseBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_in_choose, null, false, component);
    }

    /**
     * The implementation stores the value, marks the click bit dirty and requests a rebind.
     */
    public abstract void setProxyClick(@Nullable ToolClockInChooseFragment.ProxyClick proxyClick);

    @Nullable
    public ToolClockInChooseFragment.ProxyClick getProxyClick() {
        return proxyClick;
    }

    /**
     * The implementation only stores the reference, which getViewModel then returns.
     */
    public abstract void setViewModel(@Nullable ToolClockInChooseViewModel viewModel);

    @Nullable
    public ToolClockInChooseViewModel getViewModel() {
        return viewModel;
    }

}
