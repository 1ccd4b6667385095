/*
 * User profile page. It loads the saved avatar once in initView and refreshes the text fields from
 * preferences in every onResume, so edits made on other screens show on return. Tapping the name
 * opens RenameDialog, and confirming it updates the shown nickname and copies it to the
 * "USER_NAME" preference.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.jkshz.tool.ui.dialog.RenameDialog;
import com.ralladex.walk.jkshz.tool.viewmodel.ToolHealthResportViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.jiangkang.R;
import com.brivalio.jiangkang.databinding.ToolUserInfoLayoutBinding;

import unnamed.DialogListener;
import unnamed.ImageLoader;
import unnamed.SpHelper;

public class ToolUserInfoFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolUserInfoLayoutBinding> {
    @Override
    public int layoutId() {
        return R.layout.tool_user_info_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);

        SpHelper helper = SpHelper.INSTANCE;
        // The avatar is loaded only when a URL is stored; otherwise the layout's own image stays.
        if (!helper.getString("USER_HEAD_URL","").equals("")){
            ImageLoader.INSTANCE.load(mActivity,helper.getString("USER_HEAD_URL",""), mDatabind.avatarView);
        }

        // This view is hidden unconditionally each time the view is created.
        mDatabind.firstLayout.setVisibility(View.GONE);
    }

    public void onBackClick(){
        mActivity.finish();
    }

    public void onAvatarClick(){

    }

    public void onNameClick(){
        showRenameDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        SpHelper helper = SpHelper.INSTANCE;
        // View names do not match their contents: nameText shows the age, heightText the weight,
        // ageText the height and weightText the nickname, so keys and views must be changed
        // together.
        mDatabind.nameText.setText(helper.getString("年龄nav","23") + "岁");
        mDatabind.heightText.setText(helper.getString("体重nav","60") + "kg");
        mDatabind.ageText.setText(helper.getString("身高nav","165") + "cm");

        mDatabind.genderText.setText(helper.getString("性别nav","未设置"));
        mDatabind.weightText.setText(helper.getString("昵称nav","昵称"));
        mDatabind.signatureText.setText(helper.getString("签名nav","生命不息，运动不止……"));
    }

    private void showRenameDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView popupView = new RenameDialog(mActivity, new DialogListener() {
            @Override
            public void onConfirm() {
                // The nickname is read back after RenameDialog has saved it, then copied to
                // "USER_NAME" so that key stays in step with "昵称nav".
                mDatabind.weightText.setText(SpHelper.INSTANCE.getString("昵称nav","昵称"));

                SpHelper helper = SpHelper.INSTANCE;
                helper.putString("USER_NAME",helper.getString("昵称nav","昵称"));
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }
}
