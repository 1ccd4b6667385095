/*
 * Shows the sleep-record ready screen, whose start button sets the shared RecordViewModel state to
 * 1 so that the parent SleepRecordFragment swaps in the recording screen. If any permissions are
 * missing, starting asks for them first. Permission results are observed, and once all are granted
 * the same start path runs again. On resume the fragment styles the status bar and shows an ad at
 * most once per saved record key.
 */
package com.garrilix.walk.sleep.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hjq.bar.OnTitleBarListener
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.CommonApp
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentSleepRecordReadyBinding
import com.garrilix.walk.sleep.viewmodel.RecordViewModel
import com.garrilix.walk.utils.AdRecordUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.StatisticsHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class SleepRecordReadyFragment : BaseDbFragment<BaseViewModel, FragmentSleepRecordReadyBinding>() {


    private lateinit var recordViewModel: RecordViewModel

    // 延迟初始化代理类
    private val proxyClick by lazy { ReadyActions() }

    /**
     * Bound to the layout through setProxyClick and also called from code for the start button,
     * the title bar and the permission result.
     */
    inner class ReadyActions {
        fun startRecording() {
            // Debounces rapid taps; a rejected call does nothing, not even the event log.
            if (!ClickUtils.canClick()) {
                return
            }

            StatisticsHelper.getInstance().onEvent(CommonApp.instance,"beginsleep-click")

            // When permissions are missing this only requests them and stops. The observer in
            // initView calls this method again after the result arrives, which logs the click
            // event a second time.
            if (!recordViewModel.hasPermissions(mActivity)) {
                recordViewModel.requestPermissions()
                return
            }
            recordViewModel.getRecordState().value = 1
        }

        fun exitPage() {
            mActivity.finish()
        }


    }

    // 按场景编号展示广告
    private fun showAd(key: Int) {
        if (CommonApp.instance.isAdDisabled()) return
        AdPresenter.getInstance(mActivity)
            .showAd(mActivity, key)
    }

    override fun layoutId(): Int = R.layout.fragment_sleep_record_ready

    override fun initView(savedInstanceState: Bundle?) {
        // Taken from the activity scope, so it is the same instance that the parent fragment
        // observes.
        recordViewModel = ViewModelProvider(mActivity).get(RecordViewModel::class.java)

        mDatabind.setProxyClick(proxyClick)

        val titleBar = mDatabind.titleLayout.titleBar
        // 设置标题
        titleBar.setTitle("睡眠记录")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                proxyClick.exitPage()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

        })


        // 准备状态的开始按钮点击事件
        mDatabind.btnStart.setOnClickListener {
            proxyClick.startRecording()
        }

        // 权限
        recordViewModel.getPermissionResults().observe(viewLifecycleOwner, { status ->
            if (status == null) {
                return@observe
            }
            // Starts as true, so an empty result map counts as all granted, and a single false
            // entry is enough to skip starting.
            var allGranted = true
            for ((_, value) in status) {
                if (!value) {
                    allGranted = false
                    break
                }
            }

            if (allGranted) {
                proxyClick.startRecording()
            }
        })

        StatisticsHelper.getInstance().onEvent(CommonApp.instance,"beginsleep-show")

    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            StatusBarUtils.setTransparent(it)
            StatusBarUtils.setLightMode(it)

            StatusBarPadder.applyPadding(mDatabind.statusBar, StatusBarUtils.getStatusBarHeight(it))
        }

        // The record is saved even when showAd returns early because ads are disabled, so later
        // resumes skip the ad for as long as isRecorded reports the key.
        with(AdRecordUtils) {
            if (!isRecorded("AD_RECORD_KEY_SLEEP_RECORD_READY")) {
                showAd(1017)
                saveRecord("AD_RECORD_KEY_SLEEP_RECORD_READY")
            }
        }
    }
}
