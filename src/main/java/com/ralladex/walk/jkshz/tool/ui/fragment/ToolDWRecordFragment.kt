package com.ralladex.walk.jkshz.tool.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentDwRecordBinding
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.ralladex.walk.jkshz.tool.ui.adapter.ToolDwRecordAdapter
import com.ralladex.walk.jkshz.tool.viewmodel.ToolDWRecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TimeUtils
import java.util.Calendar

/**
 * 记录: today's drinks, newest first, today's total, and the daily totals of the last seven days.
 */
class ToolDWRecordFragment : BaseDbFragment<ToolDWRecordViewModel, ToolFragmentDwRecordBinding>() {

    private val adapter = ToolDwRecordAdapter()

    override fun layoutId(): Int = R.layout.tool_fragment_dw_record

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.waterList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.waterList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    private fun loadRecords() {
        // dayStarts[i] is the start of the day i days after six days ago; the last is tomorrow's.
        val dayStarts = (6 downTo -1).map { daysAgo ->
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_YEAR, -daysAgo)
            }.timeInMillis
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) {
                DatabaseManager.getDatabase().drinkDao().querySince(dayStarts.first())
            }
            val days = (0 until 7).map { day -> records.filter { it.time >= dayStarts[day] && it.time < dayStarts[day + 1] } }
            // The chart caps the values it is given in place, so the list must be mutable.
            val totals = days.mapTo(ArrayList()) { drinks -> drinks.sumOf { it.drinkWater.toInt() } }
            adapter.setList(days.last())
            mViewModel.waterRecord.value = totals.last().toString()
            mDatabind.dwLineChart.setData(totals, dayStarts.take(7).map { TimeUtils.format(it, "MM/dd") })
        }
    }
}
