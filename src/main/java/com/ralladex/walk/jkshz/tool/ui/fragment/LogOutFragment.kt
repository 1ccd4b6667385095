package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import android.view.View
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.FragmentLogOutBinding
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.ralladex.walk.jkshz.tool.ui.dialog.LogOutSuccessDialog
import com.ralladex.walk.jkshz.tool.ui.dialog.LogOutTipsDialog
import com.ralladex.walk.jkshz.tool.viewmodel.LogOutViewModel
import unnamed.Router
import unnamed.SpHelper

/**
 * Account log-out: the button asks first (LogOutTipsDialog), then has the server clear the
 * account. On success LogOutSuccessDialog shows, and its confirm leaves the account as revoking
 * does: guide flag set, every activity finished, the splash screen started.
 */
class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>() {

    override fun layoutId() = R.layout.fragment_log_out

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fragment = this
        mDatabind.titleBar.setTitle("注销账户")
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) = mActivity.finish()
        })
    }

    override fun createObserver() {
        mViewModel.logOutRequest.observe(viewLifecycleOwner) { result: BaseRequestModel? ->
            if (result == null) {
                ToastUtil.show("注销失败，请稍后重试")
                return@observe
            }
            LogOutSuccessDialog(mActivity) {
                SpHelper.putBoolean("KEY_SHOW_GUIDE", true)
                AppManager.getInstance().finishAllActivity()
                Router.navigate("/library_mvvm/HomeSplashActivity")
            }.show()
        }
    }

    fun onLogOutClick() {
        LogOutTipsDialog(mActivity) { mViewModel.requestClearUser() }.show()
    }
}
