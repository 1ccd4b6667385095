/*
 * Shows the recorded night's start, end and length, read from the activity-scoped RecordViewModel
 * that the recording stage filled.
 */
package com.garrilix.walk.sleep.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentSleepRecordResultBinding
import com.garrilix.walk.sleep.viewmodel.RecordViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.TimeUtils

/**
 * Result stage: when the night's recording started and ended, and how long it lasted.
 */
class SleepRecordResultFragment : BaseDbFragment<BaseViewModel, FragmentSleepRecordResultBinding>() {

    override fun layoutId(): Int = R.layout.fragment_sleep_record_result

    override fun initView(savedInstanceState: Bundle?) {
        // Activity scope gives the same instance the record stage wrote its times into; a
        // fragment-scoped instance would still hold the zero defaults.
        val recordViewModel = ViewModelProvider(mActivity).get(RecordViewModel::class.java)
        val startTime = recordViewModel.startTime
        val endTime = recordViewModel.endTime
        mDatabind.tvStartTime.text = "入睡时间：" + TimeUtils.format(startTime, "HH:mm")
        mDatabind.tvEndTime.text = "醒来时间：" + TimeUtils.format(endTime, "HH:mm")
        // Long division drops the seconds: 5,430,000 ms gives 90 minutes, shown as 1小时30分钟 because
        // 90 / 60 is 1 and 90 % 60 is 30.
        val minutes = (endTime - startTime) / 60_000
        mDatabind.tvDuration.text = "睡眠时长：${minutes / 60}小时${minutes % 60}分钟"
    }
}
