/*
 * About-us screen that passes itself and its view model to the data binding and exposes public
 * click handlers. It shows the app version and opens the stored agreement, privacy and SDK-list
 * links in WebViewActivity. It also opens the permission detail page. On logout it shows a
 * RevokeTipsDialog; confirming it sets the guide flag, finishes every activity and routes to the
 * splash screen. Each public click handler does nothing while mActivity is null.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.app.AppManager;
import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.common.utils.AppInfoUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.jkshz.tool.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.FragmentAboutUsToolBinding;

import unnamed.DialogListener;
import unnamed.Router;
import unnamed.SpHelper;
import unnamed.StatusBarUtils;

/**
 * 关于我们页面
 */
public class ToolAboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsToolBinding> {
    /**
     * 打开指定URL的网页
     * @param url 要打开的网页地址
     * @param title 网页标题
     */
    private void openWebPage(String url, String title) {
        // The Intent below needs mActivity as its Context, so a null activity returns before
        // anything is built.
        if (mActivity == null) return;
        
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        
        // An empty URL, which callers get when the preference key is missing, opens nothing and
        // gives no feedback.
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("Url", url);
            // Every page opened this way carries Task set to "Login" alongside the URL and title
            // extras.
            bundle.putString("Task", "Login");
            bundle.putString("Title", title);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_about_us_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setModel(mViewModel);
        mDatabind.setFragment(this);
        // Makes the status bar transparent for the host activity when the view is set up.
        StatusBarUtils.setTransparent(getActivity());
    }

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // The label is the fixed prefix followed by whatever AppInfoUtils.getVersionName returns
        // for the host activity.
        mDatabind.versionText.setText("当前版本：v" + AppInfoUtils.getVersionName(mActivity));
    }
    /**
     * 关闭当前页面返回
     */
    public void onBackClick() {
        if (mActivity != null) mActivity.finish();
    }

    public void onPermissionClick(){
        if (mActivity != null){
            // Each click creates a fresh ToolPermissDetailFragment and opens it inside
            // BaseReplaceFragmentActivity.
            BaseReplaceFragmentActivity.Companion.start(new ToolPermissDetailFragment(), mActivity);
        }
    }

    public void onLogoutClick(){
        if (mActivity != null){
            showRevokeDialog();
        }
    }

    /**
     * 用户协议点击事件
     * 打开用户协议页面
     */
    public void onUserAgreementClick() {
        if (mActivity != null) {
            // Links are read from preferences at click time, so a value saved after this page
            // opened is still picked up.
            String url = SpHelper.INSTANCE.getString("用户协议", "");
            openWebPage(url, "用户协议");
        }
    }

    /**
     * 隐私政策点击事件
     * 打开隐私政策页面
     */
    public void onPrivacyClick() {
        if (mActivity != null) {
            String url = SpHelper.INSTANCE.getString("隐私政策", "");
            openWebPage(url, "隐私政策");
        }
    }

    /**
     * 第三方SDK列表点击事件
     * 打开第三方SDK列表页面
     */
    public void onThirdPartySdkClick() {
        if (mActivity != null) {
            String url = SpHelper.INSTANCE.getString("第三方SDK列表", "");
            openWebPage(url, "第三方SDK列表");
        }
    }

    /**
     * 显示注销提示弹窗
     */
    private void showRevokeDialog() {
        // The popup is built with the activity, registered through asCustom and then shown; its
        // onCancel is empty, so dismissing it only closes the dialog.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView popupView = new RevokeTipsDialog(mActivity, new DialogListener() {
            @Override
            public void onConfirm() {
                try {
                    // The guide flag is stored before the activities are finished, so it is
                    // already set when the splash route starts. If any step throws, the exception
                    // is printed and the remaining steps are skipped.
                    SpHelper.INSTANCE.putBoolean("KEY_SHOW_GUIDE",true);
                    AppManager.getInstance().finishAllActivity();
                    Router.INSTANCE.navigate("/library_mvvm/HomeSplashActivity");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {}
        });
        builder.asCustom(popupView);
        popupView.show();
    }
}
