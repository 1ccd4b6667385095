/*
 * Takes the user from a button tap to this app's live wallpaper being set, then claims a gold
 * reward for it. Tapping the set button checks both storage permissions, asking through a confirm
 * dialog and the system prompt when either is missing, then opens the system live-wallpaper picker
 * through an activity-result launcher. AppState's setting-wallpaper flag is raised while the
 * picker request is outstanding and lowered when the result arrives or launching fails. A
 * confirmed result calls the reward presenter, whose success opens a gold dialog whose dismissal
 * leads home.
 */
package com.garrilix.walk.home.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppState;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.common.bean.walk.RewardResultBean;
import com.garrilix.common.dialog.PermissionConfirmDialog;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.walk.R;
import com.garrilix.walk.base.BaseFragmentActivity;
import com.garrilix.walk.dialog.ShowGoldDialogFragment;
import com.garrilix.walk.home.service.LiveWallpaperService;

import unnamed.LogUtil;
import unnamed.PermissionDialogListener;
import unnamed.RequestCallback;
import unnamed.RewardPresenter;

/**
 * Sets this app's live wallpaper and, once it is confirmed running, requests a reward. Every exit
 * path goes to ToolMainActivity.
 */
public class SetWallpaperActivity extends BaseFragmentActivity implements View.OnClickListener, ActivityResultCallback<ActivityResult> {

    private ImageView backView;
    private TextView setWallpaperView;
    /**
     * Created on first need and kept; its listener and texts are set again on each request.
     */
    private PermissionConfirmDialog permissionDialog;
    private RewardPresenter rewardPresenter;
    /**
     * Created with the first reward and kept, so its dismiss callback is attached only once.
     */
    private ShowGoldDialogFragment goldDialog;
    private ActivityResultLauncher<Intent> wallpaperLauncher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        initImmersionBar();
        //初始化布局
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home both go to ToolMainActivity instead of a plain finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {//监控/拦截/屏蔽返回键
            goHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100022 is the code used by the confirm dialog's onConfirm. Both permissions are checked
        // again directly rather than read from grantResults, and the picker starts only when both
        // are granted.
        if (requestCode == 100022) {
            //请求权限结果，等于0代表授权成功
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startLiveWallpaper();
            } else {
                //权限被拒绝
                ToastUtil.show("需要授权使用存储权限，才能设置壁纸哦");
            }
        }
    }

    @Override
    protected void onRestart() {
        LogUtil.d("SetWallpaperActivity", "onRestart");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        LogUtil.d("SetWallpaperActivity", "onResume");
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars with dark status icons, and content not fitted to the
        // system windows.
        ImmersionBar.with(this).fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).statusBarColor("#ffffff").navigationBarColor("#ffffff").init();
    }

    /**
     * 初始化
     */
    private void initViews() {

        setWallpaperView = findViewById(R.id.setWallpaperTv);
        backView = findViewById(R.id.iv_back);

        backView.setOnClickListener(this);
        setWallpaperView.setOnClickListener(this);

        WallpaperManager.getInstance(this);

        //增加按钮动画
        Animation doubleBtnAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_double_btn_anim);
        setWallpaperView.setAnimation(doubleBtnAnim);

        // registerForActivityResult must run before the activity is STARTED, which calling it from
        // onCreate ensures; the result comes back to onActivityResult on this class.
        wallpaperLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission(){
        if (permissionDialog == null) {
            permissionDialog = new PermissionConfirmDialog(this);
        }
        permissionDialog.setListener(new PermissionDialogListener() {
            @Override
            public void onConfirm() {
                // Opens the system prompt with code 100022, answered in
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100022);
            }

            @Override
            public void onCancel() {
                //开启存储权限弹窗，拒绝操作，弹出提示框
                ToastUtil.show("需要授权使用存储权限，才能设置壁纸哦");
            }
        });
        permissionDialog.setTitle("是否确认开启权限？");
        permissionDialog.setContent("为了能给手机设置壁纸，请先打开手机的存储权限");

        // Avoids calling show on a dialog that is already on screen.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    private void startLiveWallpaper(){
        try {
            // Raised before launch and lowered in onActivityResult or in the catch below, so it is
            // true only while the picker request is outstanding.
            AppState.instance.setSettingWallpaper(true);
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // Naming LiveWallpaperService as the component makes the picker open on this app's
            // wallpaper directly instead of a general list.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getApplicationContext().getPackageName(), LiveWallpaperService.class.getCanonicalName()));
            wallpaperLauncher.launch(intent);
        }catch (Exception e){
            // launch throws when no activity handles the intent; the flag is reset, an error toast
            // shows and the user is sent home.
            AppState.instance.setSettingWallpaper(false);
            ToastUtil.showError("设置壁纸失败!");
            goHome();
        }
    }

    /**
     * 领取壁纸奖励
     */
    private void requestReward(){

        // The presenter and its callback are built once and reused by later calls; success hands
        // the result to showGoldDialog, while an error is logged and leads home.
        if(rewardPresenter == null){
            rewardPresenter = new RewardPresenter(new RequestCallback<RewardResultBean>() {
                @Override
                public void onSuccess(RewardResultBean result, int flag) {
                    showGoldDialog(result);
                }

                @Override
                public void onError(String errMsg, int errCode) {
                    LogUtil.d("SetWallpaperActivity", "errMsg==" + errMsg);
                    goHome();
                }
            });
        }
        rewardPresenter.request();

    }

    private void showGoldDialog(RewardResultBean result){
        // The reward reply can arrive while the activity is finishing or destroyed, and no dialog
        // is committed then.
        if(isFinishing() || isDestroyed()){
            return;
        }
        // A null result leaves the user on this screen with neither a dialog nor navigation.
        if(result == null){
            return;
        }
        if(goldDialog == null){
            goldDialog = ShowGoldDialogFragment.newInstance();
            // After a successful reward, dismissing the gold dialog is what leads home.
            goldDialog.setDismissCallback(() -> goHome());
        }
        if(!goldDialog.isShowing()){
            // Passes the gold amount, the home-refresh position constant and a label naming this
            // as the wallpaper reward popup.
            goldDialog.showGold(getSupportFragmentManager(), "SetWallpaperActivity", result.getGold(),  RefreshHomeEvent.POSITION_HOME_OTHER, "壁纸设置奖励弹窗");
        }
    }

    private void goHome(){
        Intent intent = new Intent(this, com.pelletia.health.activity.ToolMainActivity.class);
        // Extras from the launching intent are passed on to ToolMainActivity.
        if(getIntent() != null &&  getIntent().getExtras()!=null){
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // finish removes this screen, so going back from ToolMainActivity does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The set button opens the picker at once when both storage permissions are held and
        // otherwise shows the confirm dialog, whose confirm leads through
        // onRequestPermissionsResult to the picker.
        if(id == R.id.iv_back){
            //退出点击
            goHome();
        }else if(id == R.id.setWallpaperTv) {
            //开启壁纸
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //已授予存储权限
                startLiveWallpaper();
            } else {
                //没有授予存储权限
                requestStoragePermission();
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cleared first whatever the outcome, since the picker has returned.
        AppState.instance.setSettingWallpaper(false);
        // RESULT_OK alone is not enough: the service must also be reported running for this
        // package before the reward is requested; otherwise a 'not set yet' toast shows and the
        // user stays here.
        if(result.getResultCode() == RESULT_OK && LiveWallpaperService.isLiveWallpaperRunning(this, getPackageName())){
            //领取壁纸奖励
            requestReward();
        }else{
            ToastUtil.show("壁纸还没有设置成功哦~");
        }
    }
}
