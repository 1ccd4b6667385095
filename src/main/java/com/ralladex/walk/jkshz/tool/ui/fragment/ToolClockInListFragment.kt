/*
 * Shows the user's chosen clock-in habits from a local database in a one-column list, and lets
 * each habit be clocked in once per day. loadClockInList is the hub: it reads every entry on a
 * background coroutine. If the first entry was last updated on an earlier day, it hands all
 * entries to updateDayStatus, which clears their clocked-in flags, stamps them with the current
 * time and loads again. Tapping an item's clock-in button writes the new count to the database and
 * copies it into the adapter's item. clockInTypes is rebuilt on each load and passed to the add
 * dialog.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.ralladex.walk.jkshz.tool.ui.adapter.ToolClockInListAdapter
import com.ralladex.walk.jkshz.tool.ui.dialog.ClockInChooseDialog
import com.ralladex.walk.jkshz.tool.viewmodel.ToolClockInListViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentClockInListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClockInEntity
import unnamed.TimeUtils

class ToolClockInListFragment : BaseDbFragment<ToolClockInListViewModel, ToolFragmentClockInListBinding>() {
    private val clockInListAdapter by lazy { ToolClockInListAdapter() }

    /**
     * Types of the currently chosen entries, cleared and refilled on every load that reaches the
     * today branch; the add dialog receives this same list object.
     */
    private val clockInTypes = ArrayList<String>()
    /**
     * Click handlers exposed to the layout through data binding as proxyClick.
     */
    inner class ProxyClick {
        /** 显示添加打卡项弹窗*/
        fun toAddDialog() {
            // Nothing is shown once the fragment has no activity; the dialog's callback reloads
            // the list after the 300 ms delay.
            activity?.let {
               XPopup.Builder(it)
                    .asCustom(
                       ClockInChooseDialog(
                            it,
                            clockInTypes
                        ) {
                            loadClockInList(true)
                        }
                    )
                    ?.show()

            }
        }
    }
    /**
     * The first load runs without delay; onResume also loads, with the delay.
     */
    override fun initData() {
        loadClockInList(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 数据绑定
        mDatabind.viewModel = mViewModel
        // 点击事件监听
        mDatabind.proxyClick = ProxyClick()

        mDatabind.titleBar.titleBarView.setTitle("打卡小习惯")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onRightClick(view: View?) {
            }
        })
        setupRecyclerView()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_clock_in_list
    }

    /**
     * Reloads every time the fragment resumes, refreshing both the list and clockInTypes from the
     * database.
     */
    override fun onResume() {
        super.onResume()
        loadClockInList(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // 设置布局管理器和适配器
        mDatabind.rvClockIn.init(GridLayoutManager(context, 1), getClockInAdapter(), false)

        // Only taps on tvClockIn count, and only for items not yet clocked in, so repeated taps
        // add at most one day. For example, an item with daySum 4 stores 5 in the database and
        // shows 5 in the clocked-in state. The adapter item is changed in place rather than by
        // reloading.
        getClockInAdapter().setOnItemChildClickListener { adapter, view, position ->


            if (view.id == R.id.tvClockIn) {
                if (!getClockInAdapter().data[position].isClockIn()) {
                    updateClockInStatus(
                        getClockInAdapter().data[position].type,
                        getClockInAdapter().data[position].getDaySum() + 1
                    )
                    getClockInAdapter().data[position].setDaySum(getClockInAdapter().data[position].getDaySum() + 1)
                    getClockInAdapter().data[position].setClockIn(true)
                    getClockInAdapter().notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Each entry is marked not clocked in and given the current time before being written back. As
     * a result, the next load's isToday check on the first entry passes and the reset is not
     * repeated. daySum is left unchanged.
     */
    private fun updateDayStatus(logs: List<ClockInEntity>) {
        GlobalScope.launch {
            try {
                logs.forEachIndexed { index, it ->
                    logs[index].setClockIn(false)
                    logs[index].setUpdateTime(System.currentTimeMillis())
                    DatabaseManager.getDatabase().clockInDao().update(logs[index])
                }
                loadClockInList(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 加载数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadClockInList(isDelay:Boolean) {
        // The optional 300 ms wait runs before the query. An empty table leaves the adapter as it
        // was, and any database error is printed and swallowed.
        GlobalScope.launch {
            if(isDelay){
                delay(300)
            }
            try {
                val clockInList = DatabaseManager.getDatabase().clockInDao().queryAll()
                if (clockInList.isNotEmpty()) {
                    // Only the first entry's update time decides whether the day has changed. For
                    // example, if it was updated yesterday, every entry is reset and the list is
                    // loaded again instead of shown.
                    if (TimeUtils.isToday(clockInList[0].getUpdateTime())) {
                        val newList = mutableListOf<ClockInEntity>()
                        clockInTypes.clear()
                        clockInList.forEach {
                            if (it.isChosen()) {
                                newList.add(it)
                            }
                        }

                        newList.forEach {
                            clockInTypes.add(it.type)
                        }
                        // Adapter changes happen on the main thread; the query and filtering stay
                        // on the background coroutine.
                        withContext(Dispatchers.Main) {
                            getClockInAdapter().setList(newList)
                            getClockInAdapter().notifyDataSetChanged()
                        }
                    } else {
                        //新的一天了，清空昨天所有打卡状态
                        updateDayStatus(clockInList)

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getClockInAdapter(): ToolClockInListAdapter {
        return clockInListAdapter
    }

    /**
     * 更新打卡数据
     */
    private fun updateClockInStatus(type: String, daySum: Int) {
        // Looks up entries by type and updates only the first match; with no match nothing is
        // written. On error the exception is printed and the local change made by the tap stays.
        GlobalScope.launch {
            try {
                val clockInList = DatabaseManager.getDatabase()
                    .clockInDao().queryByType(type)
                if (clockInList.isNotEmpty()) {
                    clockInList[0].setDaySum(daySum)
                    clockInList[0].setClockIn(true)
                    DatabaseManager.getDatabase()
                        .clockInDao().update(clockInList[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
