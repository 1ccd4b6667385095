/*
 * Concrete binding for the music play screen. mapBindings fills twelve slots. setVm marks every
 * view model dependent group as dirty and asks for a rebind, and a LiveData change reaches
 * onFieldChange, which sets that value's flag. executeBindings then takes and clears the flags,
 * recomputes only the groups whose mask matches and re-registers their observers. Click listeners
 * are installed once, and each one routes its source id back to onClick, which reads the handler
 * at click time.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivalio.jiangkang.BR;
import com.garrilix.common.music.MusicData;
import com.garrilix.walk.R;
import com.garrilix.walk.music.fragment.ToolMusicPlayFragment;
import com.garrilix.walk.music.viewmodel.ToolMusicPlayViewModel;

import unnamed.ClickListener;

/**
 * Observes vm.musicData, playing, timerEnabled, labelText and panelVisible (local ids 0 to 4): the
 * name shows the track, play shows while paused and pause while playing, the timer shows labelText
 * while timerEnabled (else 定时), the panel shows while panelVisible. Click source ids: 1 back
 * (finishActivity), 2 play, 3 pause, 4 timer (showSetPanel), 5 cancel, 6 confirm (starTimerClick).
 */
public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 is the picker, included in the panel (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 6 places the include under the panel view, and its binding fills slot 7.
        sIncludes.setIncludes(6,
            new String[] {"layout_text_picker"},
            new int[] {7},
            new int[] {R.layout.layout_text_picker});
        // Only these two views are reached by id; the others come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 10);
        sViewsWithIds.put(R.id.musicIv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ToolFragmentMusicPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the IncludedLayouts size; slots 0 to 11 are cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (LayoutTextPickerBinding) bindings[7]
            );
        // Makes the picker a child binding so its pass runs inside this one.
        setContainedBinding(this.wheel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Each bound view's layout tag is cleared once mapBindings has read it.
        this.llPanel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMusicName.setTag(null);
        this.tvPause.setTag(null);
        this.tvPlay.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each listener carries its source id; the ClickCallback on this class receives it in
        // onClick.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L is the "null" flag. Every group mask below includes it, so invalidating
                // recomputes all five groups and installs the listeners.
                mDirtyFlags = 0x80L;
        }
        // The picker is invalidated too, so a full refresh reaches it.
        wheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel maps to setVm; a value of the wrong type throws ClassCastException.
        if (BR.click == variableId) {
            setClick((ToolMusicPlayFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setVm((ToolMusicPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ToolMusicPlayFragment.ClickHandler Click) {
        // onClick reads click when the click happens, so the listeners are not set again.
        this.mClick = Click;
    }
    @Override
    public void setVm(@Nullable ToolMusicPlayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40L is the vm flag and appears in every group mask, so a new view model re-reads
            // all five LiveData and moves their observers.
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The picker gets the same owner so its observers follow this lifecycle.
        wheel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n has dirty flag 1 << n; only a whole-value change (BR.all) counts.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving mid pass sets
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolMusicPlayViewModel vm = mVm;

        // 0xc1L = 0x80 (null) | 0x40 (vm) | 0x1 (musicData).
        if ((dirtyFlags & 0xc1L) != 0) {
            // read vm.musicData.value.musicName
            MutableLiveData<MusicData> vmMusicData = (vm != null) ? vm.getMusicData() : null;
            // Moves observer slot 0 to the current LiveData, or drops it when the LiveData is
            // null.
            updateLiveDataRegistration(0, vmMusicData);
            MusicData musicData = (vmMusicData != null) ? vmMusicData.getValue() : null;
            // A null vm, an unset value or a null MusicData all end as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, (musicData != null) ? musicData.getMusicName() : null);
        }
        // 0xc2L = 0x80 | 0x40 | 0x2 (playing).
        if ((dirtyFlags & 0xc2L) != 0) {
            // read vm.playing
            MutableLiveData<Boolean> vmPlaying = (vm != null) ? vm.getPlaying() : null;
            updateLiveDataRegistration(1, vmPlaying);
            // safeUnbox turns null into false, so with no value the play button shows and pause
            // hides.
            boolean playing = safeUnbox((vmPlaying != null) ? vmPlaying.getValue() : null);
            this.tvPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
            this.tvPause.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
        // 0xccL = 0x80 | 0x40 | 0x8 (labelText) | 0x4 (timerEnabled), so a change to either value
        // rewrites the label.
        if ((dirtyFlags & 0xccL) != 0) {
            // read vm.timerEnabled ? vm.labelText : "定时"
            MutableLiveData<Boolean> vmTimerEnabled = (vm != null) ? vm.getTimerEnabled() : null;
            updateLiveDataRegistration(2, vmTimerEnabled);
            MutableLiveData<String> vmLabelText = (vm != null) ? vm.getLabelText() : null;
            updateLiveDataRegistration(3, vmLabelText);
            boolean timerEnabled = safeUnbox((vmTimerEnabled != null) ? vmTimerEnabled.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer,
                timerEnabled ? ((vmLabelText != null) ? vmLabelText.getValue() : null) : "定时");
        }
        // 0xd0L = 0x80 | 0x40 | 0x10 (panelVisible).
        if ((dirtyFlags & 0xd0L) != 0) {
            // read vm.panelVisible
            MutableLiveData<Boolean> vmPanelVisible = (vm != null) ? vm.getPanelVisible() : null;
            updateLiveDataRegistration(4, vmPanelVisible);
            boolean panelVisible = safeUnbox((vmPanelVisible != null) ? vmPanelVisible.getValue() : null);
            this.llPanel.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
        }
        // Only the invalidateAll flag installs listeners, so they are set once; a new handler
        // needs no reinstall because onClick reads mClick.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvPlay.setOnClickListener(mCallback2);
            this.tvPause.setOnClickListener(mCallback3);
            this.tvTimer.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.tvConfirm.setOnClickListener(mCallback6);
        }
        // Runs the picker's pending bindings last, in the same pass.
        executeBindingsOn(wheel);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ToolMusicPlayFragment.ClickHandler click = mClick;

        // With no handler set, the click is dropped.
        if (click == null) {
            // A click before setClick, or after it is cleared, does nothing.
            return;
        }
        // Ids 1 to 6 match the listeners built in the constructor; any other id falls through and
        // nothing happens.
        switch(sourceId) {
            case 1: {
                click.finishActivity();
                break;
            }
            case 2: {
                click.playClick();
                break;
            }
            case 3: {
                click.pauseClick();
                break;
            }
            case 4: {
                click.showSetPanel();
                break;
            }
            case 5: {
                click.cancelClick();
                break;
            }
            case 6: {
                click.starTimerClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.musicData
        flag 1 (0x2L): vm.playing
        flag 2 (0x4L): vm.timerEnabled
        flag 3 (0x8L): vm.labelText
        flag 4 (0x10L): vm.panelVisible
        flag 5 (0x20L): click
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
