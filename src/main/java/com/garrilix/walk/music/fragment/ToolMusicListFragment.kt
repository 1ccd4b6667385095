/*
 * Shows music items in swipeable tabs. initData asks the view model to load the list, and the
 * musicList observer regroups the items into the parallel tabTitles and musicGroups lists.
 * setupMusicList then builds one two-column grid page per group, along with a matching tab
 * indicator. Tapping an item goes through ClickProxy, which uses playLauncher to open a playback
 * fragment in a BaseReplaceFragmentActivity. When that screen returns RESULT_OK, this fragment's
 * host activity also sets RESULT_OK. The host must itself be a BaseReplaceFragmentActivity,
 * because createObserver casts to it and the cast throws otherwise.
 */
package com.garrilix.walk.music.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.app.AppConfig
import com.garrilix.common.event.CommonEvent
import com.garrilix.common.music.MusicData
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initIndicator
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ToolFragmentMusicListBinding
import com.garrilix.walk.music.adapter.ToolMusicListAdapter
import com.garrilix.walk.music.viewmodel.ToolMusicListViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.MusicListBean
import unnamed.StatisticsHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class ToolMusicListFragment : BaseDbFragment<ToolMusicListViewModel, ToolFragmentMusicListBinding>() {
    private val clickProxy by lazy { ClickProxy() }
    /**
     * tabTitles and musicGroups stay index-aligned, so entry i of one names the page that holds
     * entry i of the other; both lists are rebuilt from scratch on every emission.
     */
    private var tabTitles = arrayListOf<String>()
    private var musicGroups = mutableListOf<MutableList<MusicListBean.MusicItem>>()
    private var playLauncher: ActivityResultLauncher<Intent>? = null
    override fun createObserver() {
        super.createObserver()
        mViewModel.musicList.observe(this, Observer {
            tabTitles.clear()
            musicGroups.clear()
            var title = "全部"
            // Both lists are cleared before this null check, so a null result empties them and no
            // pages are rebuilt.
            val oldList = it?.list ?: return@Observer
            // Split the items into tab pages by their group name
            var list = mutableListOf<MusicListBean.MusicItem>()
            // Seeding the list with every item makes the first flushed tab the all-items tab. For
            // example, groups A, A, B give tabs 全部 with 3 items, A with 2 and B with 1. Only
            // consecutive runs are merged, so A, B, A yields two separate A tabs.
            list.addAll(oldList)
            for (item in oldList) {
                if (item.group != title) {
                    if (list.isNotEmpty()) {
                        tabTitles.add(title)
                        musicGroups.add(list)
                    }
                    title = item.group
                    list = arrayListOf()
                }
                list.add(item)
            }
            // Flushes the last run, which the loop itself never adds; an empty source list
            // produces no tabs at all.
            if (list.isNotEmpty()) {
                tabTitles.add(title)
                musicGroups.add(list)
            }
            setupMusicList()
        })
        (activity as BaseReplaceFragmentActivity).toggleEvent.observe(this, Observer {
            // Only true values post the event, and false emissions are ignored.
            if (it) EventBus.getDefault().post(CommonEvent(1020))
        })
    }

    private fun setupMusicList() {
        val mViewPager = mDatabind.recyclerViewPager
        // The lambda runs once per page with that page's index, building a fresh grid and adapter
        // for each page.
        mViewPager.initView(this, musicGroups.size) { mRecyclerView, position ->
            val layoutManager = GridLayoutManager(mRecyclerView.context, 2)
            layoutManager.orientation = RecyclerView.VERTICAL
            mRecyclerView.layoutManager = layoutManager
            val adapter = ToolMusicListAdapter()
            adapter.setList(musicGroups[position])
            // This position shadows the page index: it is the tapped item's index within this
            // page's adapter.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                clickProxy.play(MusicData(item.title, item.url, item.cover))
            }
            mRecyclerView.adapter = adapter
        }
        mDatabind.magicIndicator.initIndicator(mViewPager.viewPager2, tabTitles, false, 2)
        // Resets the pager to the first tab each time the list is rebuilt.
        mViewPager.viewPager2.currentItem = 0
    }

    override fun initData() {
        super.initData()
        mViewModel.loadMusicList()
    }

    override fun layoutId() = R.layout.tool_fragment_music_list
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = clickProxy
        mDatabind.vm = mViewModel
        activity?.let {
            StatusBarUtils.setTransparent(it)
            // Pads the translucent header by the status bar height, so its content sits below the
            // transparent status bar.
            StatusBarPadder.applyPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }

        mDatabind.includeTitle.titleBar.setTitle("冥想音乐")
        mDatabind.includeTitle.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                activity?.finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })
        // play depends on this launcher; while it is still null, the ?. call in play skips the
        // launch without any error.
        playLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Passes success back to whatever started the host activity, using an empty
                    // result Intent.
                    mActivity.setResult(Activity.RESULT_OK, Intent())
                }
            }
        StatisticsHelper.getInstance().onEvent(
            AppConfig.musicHomePage,
            "musichomepg-show"
        )
    }

    inner class ClickProxy {
        fun play(item: MusicData) {
            val mFragment = ToolMusicPlayFragment()
            val bundle = Bundle();
            bundle.putSerializable("MusicData", item)
            val intent =
                BaseReplaceFragmentActivity.createIntent(mFragment, mActivity)
            // createIntent can return null, and in that case the tap does nothing.
            if (intent != null) {
                intent.putExtras(bundle)
                playLauncher?.launch(intent)
            }
        }
    }

    /**
     * Both lifecycle overrides only delegate to the superclass and add no teardown of their own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
