/*
 * Permission explanation page. It titles itself with the app name and opens the stored
 * permission-description link in WebViewActivity. Three handlers send the user to the app's system
 * settings through PermissionSettings.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.ToolPermissdetailLayoutBinding;

import unnamed.PermissionSettings;
import unnamed.SpHelper;

public class ToolPermissDetailFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolPermissdetailLayoutBinding> {
    @Override
    public int layoutId() {
        return R.layout.tool_permissdetail_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);

        // The app name is wrapped in literal double quotes after the prefix.
        mDatabind.titleText.setText("允许\"" + mActivity.getString(R.string.app_name) + "\"");
    }

    public void onBackClick(){
        mActivity.finish();
    }

    public void onAgreementClick(){
        // The link is read from the "应用权限说明" preference at click time, and an empty value makes
        // openWebPage open nothing.
        openWebPage(SpHelper.INSTANCE.getString("应用权限说明", ""), "应用权限说明");
    }

    public void onPermissionSettingClick(){
        PermissionSettings.getInstance().openAppSettings(mActivity);
    }

    /**
     * Grant and open-settings make the same settings call as onPermissionSettingClick, so all
     * three buttons behave the same.
     */
    public void onGrantClick(){
        PermissionSettings.getInstance().openAppSettings(mActivity);
    }

    public void onOpenSettingsClick(){
        PermissionSettings.getInstance().openAppSettings(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 打开指定URL的网页
     * @param url 要打开的网页地址
     * @param title 网页标题
     */
    private void openWebPage(String url, String title) {
        if (mActivity == null) return;

        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();

        // Extras are attached and the activity started only for a non-empty URL, with Task fixed
        // to "Login".
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("Url", url);
            bundle.putString("Task", "Login");
            bundle.putString("Title", title);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
