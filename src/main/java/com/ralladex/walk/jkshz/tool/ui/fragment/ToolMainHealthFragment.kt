/*
 * Shows today's step count, the daily step target, progress toward that target, and distance and
 * calorie figures, and opens the other tool screens. In initData the fragment starts and binds the
 * step service. Once connected, a coroutine polls the service every five seconds and saves the
 * count and the step list to SpHelper. It then refreshes the view model and the circular progress
 * view. onResume rebuilds the same figures from SpHelper, so the screen has values before the
 * first poll and after returning from other screens.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException

import androidx.lifecycle.lifecycleScope

import com.garrilix.common.app.AppGlobals
import com.garrilix.common.app.CommonApp
import com.garrilix.common.utils.NumberFormatUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.jkshz.tool.ui.dialog.SelectTargetDialog
import com.ralladex.walk.jkshz.tool.viewmodel.ToolMainHealthViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.jiangkang.R
import com.brivalio.jiangkang.databinding.ToolFragmentMainHealthBinding
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import com.today.step.lib.TodayStepService

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.SpHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils
import unnamed.StepCalculator

class ToolMainHealthFragment : BaseDbFragment<ToolMainHealthViewModel, ToolFragmentMainHealthBinding>() {

    /**
     * Latest count read from the service with AppGlobals.stepOffset added; onResume, updateViews
     * and toSetTarget all compute progress from it.
     */
    private var stepCount = 0
    private var stepList = ""
    /**
     * Set only in onServiceConnected, so it stays null until the bind completes.
     */
    private var stepService: ISportStepInterface? = null
    /**
     * Kept so onDestroyView can unbind the same connection object that was passed to bindService.
     */
    private var stepConnection: ServiceConnection? = null

    override fun layoutId() = R.layout.tool_fragment_main_health

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        activity?.let {
            StatusBarUtils.setTransparent(it)
            StatusBarPadder.applyPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.refreshStatusBar(activity)
        // Reads the count saved by the polling loop, so values from the last run show before the
        // service reports.
        val step = SpHelper.getInt("KEY_DAY_STEP")
        mViewModel.sleepDuration.value = "$step"
        val targetStep = SpHelper.getInt("KEY_DAY_TARGET_STEP", 6000)
        mViewModel.bloodPressure.value = "$targetStep"
        // Uses integer division before converting, so the result is truncated: 3000 steps against
        // a target of 7000 gives 300000 / 7000 = 42. It is then capped at 100.
        var progress = (step * 100 / targetStep).toFloat()
        progress = if (progress >= 100) 100f else progress
        mDatabind.circularProgress.progress = progress
        mViewModel.calorieIntake.value = "${progress.toInt()}"
    }

    override fun initData() {
        bindStepService()
    }

    private fun bindStepService() {
        // The manager is initialised before the service is started and bound.
        TodayStepManager.init(CommonApp.instance)
        val intent = Intent(mActivity, TodayStepService::class.java)
        try {
            // A failure to start is swallowed, and binding is still attempted below.
            mActivity.startService(intent)
        } catch (e: Exception) {
        }
        // BIND_AUTO_CREATE creates the service if it is not already running.
        mActivity.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                stepService = ISportStepInterface.Stub.asInterface(service)
                // The setting is read once per connection, so polling starts only if it is enabled
                // when the service connects.
                if (SpHelper.getBoolean("手机计步", true)) {
                    // Poll the step service every 5 seconds while phone step counting stays enabled
                    lifecycleScope.launch {
                        // Runs until it is cancelled, by the lifecycle or by the check below. A
                        // RemoteException skips one update, but the loop keeps going.
                        repeat(Int.MAX_VALUE) {
                            try {
                                // Adds AppGlobals.stepOffset to the service's own count before
                                // saving and displaying it.
                                stepCount = stepService?.getCurrentTimeSportStep()!! + AppGlobals.stepOffset
                                stepList = stepService?.getTodaySportStepArray()!!
                                // Both values are persisted so onResume and other readers of these
                                // keys get the latest figures.
                                SpHelper.putInt("KEY_DAY_STEP", stepCount)
                                SpHelper.putString("KEY_DAY_INFO_STEP_LIST", stepList)
                                updateViews()
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                            delay(5000)
                            // Checked after each delay, so turning the setting off stops polling
                            // within about five seconds.
                            if (!SpHelper.getBoolean("手机计步", true)) {
                                // This cancels only this loop, not the whole lifecycleScope.
                                cancel()
                            }
                        }
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }.also { stepConnection = it }, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds in onDestroyView, while the polling coroutine belongs to the fragment's
        // lifecycleScope and is cancelled only when the fragment itself is destroyed.
        stepConnection?.let { mActivity.unbindService(it) }
    }

    private fun updateViews() {
        // The raw count goes into sleepDuration, the distance text into stepCount and the calorie
        // text into drinkCount, matching the fields onResume fills.
        mViewModel.sleepDuration.value = stepCount.toString()
        mViewModel.stepCount.value = NumberFormatUtils.formatDistance(StepCalculator.calcDistanceKm(stepCount))
        mViewModel.drinkCount.value = NumberFormatUtils.formatCalories(StepCalculator.calcCalories(stepCount))
        // The division is done on a float and has no cap: 4500 steps against 6000 gives 75.0, and
        // 9000 steps gives 150.0.
        mDatabind.circularProgress.progress = stepCount * 100 / SpHelper.getInt("KEY_DAY_TARGET_STEP", 6000).toFloat()
    }

    /**
     * Instance set on the binding in initView; the layout calls these methods on click.
     */
    inner class ProxyClick {
        fun toCalc() {
            BaseReplaceFragmentActivity.start(ToolHealthCalcFragment(), activity)
        }

        fun toDataStatistics() {
            BaseReplaceFragmentActivity.start(TooldDataStatisticsFragment(), activity)
        }

        fun toClockIn() {
            // The flag decides whether the user sees the clock-in list or the screen for choosing
            // clock-in items.
            if (SpHelper.getBoolean("IS_SELECT_CLOCK_IN")) {
                BaseReplaceFragmentActivity.start(ToolClockInListFragment(), activity)
            } else {
                BaseReplaceFragmentActivity.start(ToolClockInChooseFragment(), activity)
            }
        }

        fun toSetTarget() {
            activity?.let {
                // The callback runs after the dialog has saved a new target; it re-reads the
                // target and recomputes progress from the current stepCount.
                XPopup.Builder(it).asCustom(SelectTargetDialog(it) {
                    mViewModel.bloodPressure.value = SpHelper.getInt("KEY_DAY_TARGET_STEP").toString()
                    mDatabind.circularProgress.progress = stepCount * 100 / SpHelper.getInt("KEY_DAY_TARGET_STEP", 6000).toFloat()
                }).show()
            }
        }
    }

}
