package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.CommonApp;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.walk.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.OnDismissCallback;
import unnamed.StatisticsHelper;

/**
 * Shows the gold a reward brought. It closes only through its button or the back key, telling the
 * dismiss callback once.
 */
public class ShowGoldDialogFragment extends DialogFragment {
    private OnDismissCallback dismissCallback;
    private int gold;
    private boolean showing;

    public static ShowGoldDialogFragment newInstance() {
        return new ShowGoldDialogFragment();
    }

    public void setDismissCallback(OnDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows +gold. The user's gold has changed, so the home screen is told to refresh the part at
     * position; source names the dialog in the statistics.
     */
    public void showGold(FragmentManager fragmentManager, String tag, int gold, int position, String source) {
        this.gold = gold;
        showing = true;
        StatisticsHelper.getInstance().onEvent(CommonApp.instance, source);
        EventBus.getDefault().post(new RefreshHomeEvent(position));
        show(fragmentManager, tag);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_show_gold, container, false);
        ((TextView) view.findViewById(R.id.goldTv)).setText("+" + gold);
        view.findViewById(R.id.closeTv).setOnClickListener(v -> close());
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            close();
            return true;
        });
        return view;
    }

    private void close() {
        if (!showing) return;
        showing = false;
        dismissAllowingStateLoss();
        if (dismissCallback != null) dismissCallback.onDismiss();
    }
}
