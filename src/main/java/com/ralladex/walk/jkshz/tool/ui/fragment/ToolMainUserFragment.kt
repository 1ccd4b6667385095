/*
 * Shows the user's nickname and avatar and a one-column list of menu entries supplied by the view
 * model, and opens the settings and info screens. initData asks the view model for the entries.
 * createObserver fills the adapter and loads the avatar when the LiveData emits. onResume
 * refreshes the nickname from SpHelper each time the screen returns.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.jkshz.tool.ui.adapter.ToolUserAdapter
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectTargetDialog
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainUserViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentMainUserBinding

import unnamed.ImageLoader
import unnamed.SpHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class ToolMainUserFragment : BaseDbFragment<ToolMainUserViewModel, ToolFragmentMainUserBinding>() {

    /**
     * Created on first use in setupRecycler and reused for every list update.
     */
    private val toolUserAdapter by lazy { ToolUserAdapter() }

    override fun layoutId() = R.layout.tool_fragment_main_user

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        // Only pads the header by the status bar height; it does not make the status bar
        // transparent.
        activity?.let { StatusBarPadder.applyPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it)) }

        setupRecycler()
    }

    private fun setupRecycler() {
        mDatabind.rvUser.run {
            // A grid with a span of 1 lays the entries out as a single-column list.
            init(GridLayoutManager(this@ToolMainUserFragment.context, 1), toolUserAdapter, false)
            // Routes by the entry's label: the two labels listed open local fragments, and any
            // other entry opens its url in the WebView with the label passed alongside it.
            toolUserAdapter.setOnItemClickListener { _, _, position ->
                when (toolUserAdapter.data[position].text) {
                    "关于我们" -> BaseReplaceFragmentActivity.start(ToolAboutUsFragment(), activity)
                    "注销账户" -> BaseReplaceFragmentActivity.start(LogOutFragment(), activity)
                    else -> WebViewActivity.start(activity, toolUserAdapter.data[position].url, toolUserAdapter.data[position].text, true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.refreshStatusBar(activity)
        // Falls back to the default text when no nickname is stored.
        mViewModel.userName.value = SpHelper.getString("昵称nav", "昵称")
    }

    override fun initData() {
        mViewModel.requestToolUser()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.aboutList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Marks the last entry as the end of the list; an empty list is ignored, so the
                // adapter keeps what it already showed.
                it[it.lastIndex].isEnd = true
                toolUserAdapter.setList(it)
            }
        }
        mViewModel.userAvatar.observe(viewLifecycleOwner) { url ->
            if (TextUtils.isEmpty(SpHelper.getString("USER_HEAD_URL"))) SpHelper.putString("USER_HEAD_URL", url)
            ImageLoader.load(activity, SpHelper.getString("USER_HEAD_URL"), mDatabind.ivFourth)
        }
    }

    inner class ProxyClick {

        fun toDailyGoal() {
            activity?.let {
                // The dialog's callback is empty here, so nothing on this screen is refreshed
                // after a new target is chosen.
                XPopup.Builder(it).asCustom(SelectTargetDialog(it) {
                }).show()
            }
        }

        fun toDataStatistics() {
            BaseReplaceFragmentActivity.start(TooldDataStatisticsFragment(), activity)
        }

        fun toNotify() {
            BaseReplaceFragmentActivity.start(ToolDWNotifyFragment(), activity)
        }

        fun toUserInfo() {
            BaseReplaceFragmentActivity.start(ToolUserInfoFragment(), activity)
        }
    }

}
