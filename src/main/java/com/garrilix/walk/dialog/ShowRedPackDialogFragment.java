/*
 * Shows a red-packet reward in a dialog pinned to the top of the screen: the credited amount, the
 * resulting balance and how much more must be earned before withdrawal. showRedPack stores the
 * RedPackageBean and shows the fragment, and bindViews fills the texts from it when the view is
 * inflated. Closing through either close control or the back key goes through dismissWithCallback,
 * which notifies the OnDismissCallback before dismissing. redPackShowing tracks whether the packet
 * is on screen for callers of isRedPackShowing. The show path removes the fragment first and falls
 * back to a reflective showSafely, as in the rules dialog.
 */
package com.garrilix.walk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.utils.MoneyFormat;
import com.garrilix.walk.R;

import java.lang.reflect.Field;

import unnamed.OnDismissCallback;

public class ShowRedPackDialogFragment extends DialogFragment implements View.OnClickListener {
    //上下文
    private Activity activity;
    //dialog
    private Dialog dialog;

    /**
     * Set only through showRedPack and not written to the instance state, so a fragment recreated
     * by the system has none and bindViews leaves the views at their layout defaults.
     */
    private RedPackageBean redPackage;
    //回调
    private OnDismissCallback callback;
    //红包dialog是否在显示
    private boolean redPackShowing;


    /**
     * 绑定控件
     */
    private void bindViews(View view){
        // Without data the click listeners are not attached either, and redPackShowing stays
        // false.
        if(redPackage == null){
            return;
        }
        // Raised only once there is data to bind; onDismiss and dismissWithCallback clear it
        // again.
        redPackShowing = true;

        TextView cashTv, balanceTv, targetMoneyTv, closeTv;
        ImageView closeIv;
        closeIv = view.findViewById(R.id.closeIv);
        closeTv = view.findViewById(R.id.closeTv);
        cashTv = view.findViewById(R.id.cashTv);
        balanceTv = view.findViewById(R.id.balanceTv);
        targetMoneyTv = view.findViewById(R.id.targetMoneyTv);

        // Both close controls share onClick, which routes them to dismissWithCallback.
        closeIv.setOnClickListener(this);
        closeTv.setOnClickListener(this);

        //设置金额
        cashTv.setText("+" + MoneyFormat.format(redPackage.getRed()));
        //设置余额
        String balanceStr = "余额：" + MoneyFormat.format(redPackage.getBalance());
        // Every amount goes through MoneyFormat: the credited amount gets a leading plus, the
        // balance follows a balance label, and the difference sits inside an 'earn this much more
        // to withdraw' sentence.
        balanceTv.setText(balanceStr);
        //设置目标差额文字
        String targetMoneyStr = "再赚" + MoneyFormat.format(redPackage.getDifference()) + "即可提现";
        targetMoneyTv.setText(targetMoneyStr);
    }
    /**
     * The arguments bundle stays empty; the packet data arrives through showRedPack instead.
     */
    public static ShowRedPackDialogFragment newInstance() {
        ShowRedPackDialogFragment fragment = new ShowRedPackDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    // 点击事件监听
    @Override
    public void onClick(View view) {
        //退出点击
        int id = view.getId();
        if(id == R.id.closeIv || id == R.id.closeTv){
            //关闭弹窗
            dismissWithCallback();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化
        dialog = getDialog();
        activity = getActivity();
        if(dialog != null && activity!=null){
            dialog.setCanceledOnTouchOutside(false);
            // Outside taps and the dialog's own cancel are turned off, so each close by the user
            // passes through dismissWithCallback and the callback is notified.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Top gravity pins the packet to the upper edge, and the transparent background lets
            // the layout draw its own shape.
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_cash_red_pack, container, false);
        bindViews(view);
        //返回键监听
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithCallback();
                    // Returning true consumes back so the dialog does no further handling of it
                    // after dismissWithCallback.
                    return true;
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
        // Cleared here as well, so a dismiss from any path, not only dismissWithCallback, resets
        // the flag.
        redPackShowing = false;
    }
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Removing this fragment first lets the same instance be shown again; commit throws
            // once the manager's state is saved, and the catch then uses showSafely.
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            showSafely(fragmentManager, tag);
        }
    }

    /**
     * 安全显示
     */
    public void showSafely(final FragmentManager fragmentManager, final String tag) {
        try {
            // These reflective writes mirror what DialogFragment.show sets internally, clearing
            // mDismissed and setting mShownByMe; if a field is missing the trace is printed and
            // the add still happens.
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
        // commitAllowingStateLoss accepts the add even after onSaveInstanceState, where show's
        // plain commit throws.
        ft.commitAllowingStateLoss();
    }

    /**
     * True from the moment bindViews binds data until the dialog is dismissed by either path.
     */
    public boolean isRedPackShowing() {
        return redPackShowing;
    }

    /**
     * The bean must be stored before show, because bindViews reads it when the view is created.
     */
    public void showRedPack(final FragmentManager fragmentManager, final String tag, RedPackageBean redPackage){
        this.redPackage = redPackage;
        show(fragmentManager, tag);
    }

    public void setCallback(OnDismissCallback callback) {
        this.callback = callback;
    }

    public void dismissWithCallback() {
        if(callback!=null){
            // The callback runs before the dismiss and fires on every call, with no check whether
            // the dialog is still showing.
            callback.onDismiss();
        }

        try {
            // Any exception from dismissing is printed and swallowed so the flag below is still
            // cleared.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        redPackShowing = false;
    }
}
