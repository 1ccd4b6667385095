/*
 * Runs the sleep-record flow as a small state machine, where an Int state in the activity-scoped
 * RecordViewModel picks the child shown in fragment_container. State 0 shows the ready screen, 1
 * the recording screen and 2 the result screen, and any other value changes nothing. Child
 * fragments that fetch the same view model from the activity move the flow by setting this state.
 */
package com.garrilix.walk.sleep.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentSleepRecordBinding
import com.garrilix.walk.sleep.viewmodel.RecordViewModel

class SleepRecordFragment : BaseDbFragment<RecordViewModel, FragmentSleepRecordBinding>() {

    private lateinit var recordViewModel: RecordViewModel
    private var currentFragment: Fragment? = null

    override fun layoutId(): Int = R.layout.fragment_sleep_record

    override fun initView(savedInstanceState: Bundle?) {
        recordViewModel = ViewModelProvider(mActivity).get(RecordViewModel::class.java)
        recordViewModel.registerPermissionLauncher(this)
    }

    override fun createObserver() {
        recordViewModel.getRecordState().observe(this, { state ->
            onRecordStateChanged(state)
        })
    }

    override fun initData() {
        // Seeds 0 only when no state exists yet, so a state already held by the shared view model
        // is kept. This needs initView to have run first, because recordViewModel is lateinit.
        if (recordViewModel.getRecordState().value == null) {
            // 初始状态（0：准备，1：记录中，2：结果）
            recordViewModel.getRecordState().value = 0
        }
    }

    private fun onRecordStateChanged(state: Int?) {
        when (state) {
            0 -> { // 准备阶段
                // The type check stops a repeated emission of the same state from replacing the
                // shown child with a fresh one. currentFragment is a plain field, so it starts
                // null again whenever this fragment is recreated.
                if (currentFragment !is SleepRecordReadyFragment) {
                    val newFragment = SleepRecordReadyFragment()
                    currentFragment = newFragment
                    replaceFragment(newFragment, R.id.fragment_container)

                }
            }

            1 -> { // 记录中
                if (currentFragment !is SleepRecordingFragment) {
                    val newFragment = SleepRecordingFragment()
                    currentFragment = newFragment
                    replaceFragment(newFragment, R.id.fragment_container)

                }
            }

            2 -> { // 结果阶段
                if (currentFragment !is SleepRecordResultFragment) {
                    val newFragment = SleepRecordResultFragment()
                    currentFragment = newFragment
                    replaceFragment(newFragment, R.id.fragment_container)
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment, containerId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        // Commits even after the host state has been saved, at the cost that such a swap may be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }


}
