/*
 * Shows a rule text, given as HTML, in a modal dialog centred on a transparent window, closed by
 * its close label or the back key rather than by outside touches. Callers hand the HTML to
 * showRules, which stores it and calls show. show first removes this fragment from the manager and
 * falls back to showSafely when the normal commit throws. The HTML survives recreation through the
 * saved-state bundle read in onCreate, and bindViews renders it when the view is inflated.
 */
package com.garrilix.walk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.walk.R;

import java.lang.reflect.Field;

public class RulesH5DialogFragment extends DialogFragment implements View.OnClickListener {
    //上下文
    private Activity activity;
    //dialog
    private Dialog dialog;
    private TextView closeView;
    /**
     * Read when the view is bound; showRules stores it before showing, and the saved state keeps
     * it when the fragment is recreated.
     */
    private String ruleHtml;


    /**
     * 绑定控件
     */
    private void bindViews(View view){
        closeView = view.findViewById(R.id.closeTv);
        TextView contentView = view.findViewById(R.id.ruleContentTv);

        closeView.setOnClickListener(this);

        // The single-argument fromHtml turns tags in the stored markup into styled spans and line
        // breaks instead of showing them as literal text.
        contentView.setText(Html.fromHtml(ruleHtml));
    }
    /**
     * The arguments bundle stays empty: the rule text reaches the fragment through showRules and
     * the saved state, not through arguments.
     */
    public static RulesH5DialogFragment newInstance() {
        RulesH5DialogFragment fragment = new RulesH5DialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    // 点击事件监听
    @Override
    public void onClick(View view) {
        //关闭按钮点击
        if(view.getId() == R.id.closeTv){
            // The state-loss-tolerant dismiss means a tap arriving after the activity has saved
            // its state does not throw.
            dismissAllowingStateLoss();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On a fresh start this branch is skipped and the value set by showRules is kept;
            // after recreation the saved copy is restored so the same rules render.
            ruleHtml = savedInstanceState.getString("ruleHtml");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ruleHtml", ruleHtml);
    }
    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化
        dialog = getDialog();
        activity = getActivity();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        if(dialog != null && activity!=null){
            dialog.setCanceledOnTouchOutside(false);
            // With cancel disabled, outside taps and the dialog's own back-to-cancel do nothing,
            // so the close label and the key listener below are the ways to close it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // A transparent background lets the inflated layout draw its own shape instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_rules_h5, container, false);
        bindViews(view);
        //返回键监听
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog; returning false reports the key as unhandled, and the
                // disabled cancel keeps the dialog from acting on it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss();
                    return false;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Removing this fragment first lets the same instance be shown again after an earlier
            // show. commit throws IllegalStateException once the manager's state is saved, which
            // sends control to showSafely.
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            showSafely(fragmentManager, tag);
        }
    }

    public void showRules(final FragmentManager fragmentManager, final String tag, String ruleHtml){
        this.ruleHtml = ruleHtml;
        show(fragmentManager, tag);
    }

    /**
     * 安全显示
     */
    public void showSafely(final FragmentManager fragmentManager, final String tag) {
        try {
            // These two reflective writes repeat what DialogFragment.show sets internally,
            // clearing mDismissed and setting mShownByMe, so a later dismiss treats the fragment
            // as shown; a missing field only prints the trace and the add below still runs.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss accepts the add even after onSaveInstanceState, where the plain
        // commit used by show would throw.
        ft.commitAllowingStateLoss();
    }


}
