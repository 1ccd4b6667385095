/*
 * Plays a track passed in the fragment arguments and lets the user choose a play mode from a
 * wheel: once, loop, or a 30/60/90 minute timer. The choice drives GlobalMusicPlayer through state
 * held in the companion, which outlives any single fragment. The companion registers one player
 * state listener on first access and forwards every code to musicStateCallback. initView installs
 * the instance callbacks for music state, timer state and timer ticks into companion fields, and
 * onDestroy clears them. The listener and timer reach a fragment's views only through these
 * fields.
 */
package com.garrilix.walk.music.fragment

import android.os.Bundle
import com.garrilix.common.app.CommonApp
import com.garrilix.common.music.GlobalMusicPlayer
import com.garrilix.common.music.MusicData
import com.garrilix.common.music.MusicSession
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ToolFragmentMusicPlayBinding
import com.garrilix.walk.music.fragment.ToolMusicPlayFragment.Companion.MusicPlayMode
import com.garrilix.walk.music.viewmodel.ToolMusicPlayViewModel
import unnamed.ImageLoader
import unnamed.LogUtil
import unnamed.StatisticsHelper
import unnamed.StatusBarPadder
import unnamed.StatusBarUtils

class ToolMusicPlayFragment :
    BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {

    /**
     * Defaults to the middle wheel entry: size 5, 5 / 2 = 2, which is the 30-minute label.
     */
    private var selectedModeLabel: String = modeLabels[modeLabels.size / 2]
    private var musicData: MusicData? = null

    companion object {
        enum class MusicPlayMode(val value: String) {
            Default("默认"),

            PlayOnce("播放一次"),

            Loop("循环播放"),

            Play30Min("30分钟"),

            Play60Min("60分钟"),

            Play90Min("90分钟"),
        }

        /**
         * Companion fields act as process-wide state, so a mode or timer started by one fragment
         * is still seen by the next instance.
         */
        var musicStateCallback: ((Int) -> Unit)? = null

        var currentMusicData: MusicData? = null

        var countDownTimer: com.garrilix.common.utils.CountDownTimer? = null

        var timerDataCallback: ((Long, Long) -> Unit)? = null

        var timerStateCallback: ((Int) -> Unit)? = null

        /**
         * Default means no mode is chosen, and it is never offered on the wheel.
         */
        var playMode = MusicPlayMode.Default

        /**
         * Order matters, because the picker's selected position indexes this array directly.
         */
        val modeLabels: Array<String> = arrayOf(
            MusicPlayMode.PlayOnce.value,
            MusicPlayMode.Loop.value,
            MusicPlayMode.Play30Min.value,
            MusicPlayMode.Play60Min.value,
            MusicPlayMode.Play90Min.value,
        )

        /**
         * Runs once, when the companion is first touched, so the listener is registered a single
         * time however many fragments are created.
         */
        init {
            GlobalMusicPlayer.prepare()
            // state codes as reported by GlobalMusicPlayer
            GlobalMusicPlayer.setStateListener {
                // On code 4, Loop mode makes sure looping is on, then every mode calls play.
                if (it == 4) {
                    if (playMode == MusicPlayMode.Loop) {
                        if (!GlobalMusicPlayer.isLooping()) {
                            GlobalMusicPlayer.setLooping(true)
                        }
                    }
                    GlobalMusicPlayer.play()
                } else if (it == 7) {
                    // On code 7, PlayOnce and Default do not restart, and PlayOnce drops back to
                    // Default. Loop and the timed modes replay currentMusicData; if it is null,
                    // nothing restarts.
                    if (playMode == MusicPlayMode.PlayOnce || playMode == MusicPlayMode.Default) {
                        if (playMode == MusicPlayMode.PlayOnce) {
                            playMode = MusicPlayMode.Default
                        }
                    } else {
                        currentMusicData?.let {
                            GlobalMusicPlayer.playMusic(it)
                        }
                    }
                }
                // Invoked after the mode handling for every code, so the UI reads the updated
                // playMode.
                musicStateCallback?.invoke(it)
            }
        }

        /**
         * total > 0 starts a timed run, total < 0 loops forever, and 0 plays once. For example, 30
         * minutes gives 1,800,000 ms ticking every 1000 ms.
         */
        private fun startCountDownTimer(
            total: Long, step: Long = 1000,
        ) {
            // Any earlier timer is cancelled first, so at most one countdown is ever held here.
            countDownTimer?.cancel()
            countDownTimer = null
            if (total > 0) {
                // Timed modes switch looping off; repeats come from the listener's code 7 replay
                // path instead.
                GlobalMusicPlayer.setLooping(false)
                countDownTimer = com.garrilix.common.utils.CountDownTimer(total, step).apply {
                    onTick = { total, remain ->
                        timerDataCallback?.invoke(total, remain)
                    }
                    // state codes as reported by CountDownTimer
                    onStateChanged = {
                        when (it) {
                            // Code 1 pauses playback and resets the mode. Code 2 only resets the
                            // mode.
                            1 -> {
                                GlobalMusicPlayer.pause()
                                playMode = MusicPlayMode.Default
                            }

                            2 -> {
                                playMode = MusicPlayMode.Default
                            }
                        }
                        timerStateCallback?.invoke(it)
                    }
                    start()
                }
            } else if (total < 0) {
                GlobalMusicPlayer.setLooping(true)
            } else {
                GlobalMusicPlayer.setLooping(false)
            }
            // Reached in every branch, so choosing any mode also starts playback.
            GlobalMusicPlayer.play()
        }
    }

    /**
     * Shows elapsed time, not remaining time. With total 1,800,000 and remain 1,725,000, that is
     * 75,000 ms, 75 s, so "01:15". Minutes are not wrapped, so a 90-minute run can show "90:00".
     */
    private fun onUpdateTimerData(total: Long, remain: Long) {
        val duration = total - remain
        val totalSeconds = duration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val min = if (minutes < 10) "0$minutes" else "$minutes"
        val sec = if (seconds < 10) "0$seconds" else "$seconds"
        mDatabind.vm?.labelText?.value = "$min:$sec"
    }

    /**
     * Shows the mode name in place of the elapsed time when the timer changes state, and disables
     * the timer view once the mode is back to Default.
     */
    private fun onUpdateTimerState(state: Int) {
        mDatabind.vm?.timerEnabled?.value = playMode != MusicPlayMode.Default
        if (playMode != MusicPlayMode.Default) {
            mDatabind.vm?.labelText?.value = playMode.value
        }
    }

    inner class ClickHandler {
        fun finishActivity() {
            requireActivity().finish()
        }

        /**
         * Matches the wheel label against each mode's text. An unmatched label falls to Default
         * with cancelTime 0, which turns looping off.
         */
        fun starTimerClick() {
            if (!ClickUtils.canClick()) {
                return
            }
            var cancelTime = 0L
            if (selectedModeLabel == MusicPlayMode.PlayOnce.value) {
                playMode = MusicPlayMode.PlayOnce
                cancelTime = 0L
            } else if (selectedModeLabel == MusicPlayMode.Loop.value) {
                playMode = MusicPlayMode.Loop
                cancelTime = -1L
            } else if (selectedModeLabel == MusicPlayMode.Play30Min.value) {
                playMode = MusicPlayMode.Play30Min
                cancelTime = 30 * 60 * 1000L
            } else if (selectedModeLabel == MusicPlayMode.Play60Min.value) {
                playMode = MusicPlayMode.Play60Min
                cancelTime = 60 * 60 * 1000L
            } else if (selectedModeLabel == MusicPlayMode.Play90Min.value) {
                playMode = MusicPlayMode.Play90Min
                cancelTime = 90 * 60 * 1000L
            } else {
                playMode = MusicPlayMode.Default
            }

            mDatabind.vm?.timerEnabled?.value = playMode != MusicPlayMode.Default
            if (playMode != MusicPlayMode.Default) {
                mDatabind.vm?.labelText?.value = playMode.value
            }
            // Runs after the labels are set, because the timer callbacks may overwrite them right
            // away.
            startCountDownTimer(cancelTime)
            mViewModel.panelVisible.value = false
        }

        fun cancelClick() {
            if (!ClickUtils.canClick()) {
                return
            }
            mViewModel.panelVisible.value = false
        }

        fun playClick() {
            GlobalMusicPlayer.play()
        }

        fun pauseClick() {
            GlobalMusicPlayer.pause()
        }

        fun showSetPanel() {
            mViewModel.panelVisible.value = true
        }
    }

    override fun createObserver() {
        super.createObserver()
        (activity as BaseReplaceFragmentActivity).playingLiveData.observe(this){
            onPlayStateChanged(it)
        }
    }

    /**
     * Only a true value acts, resuming the player; false leaves playback as it is.
     */
    private fun onPlayStateChanged(playing: Boolean) {
        if (playing) {
            GlobalMusicPlayer.resume()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.vm = mViewModel
        activity?.let {
            StatusBarUtils.setTransparent(it)
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(it)
            StatusBarPadder.applyPadding(mDatabind.flTranslucent, statusBarHeight)
        }

        // Reads the "MusicData" key; without arguments, currentMusicData keeps its earlier value.
        arguments?.let {
            musicData = it.getSerializable("MusicData") as MusicData?
            if (musicData == null) {
                LogUtil.d("ToolMusicPlayFragment", "musicData == null")
            } else {
                LogUtil.d("ToolMusicPlayFragment", musicData!!.musicName)
            }
            mViewModel.musicData.value = musicData
            // Stored in the companion so the listener's replay path can restart this track.
            currentMusicData = musicData
        }

        // On code 3, refreshes the title and cover from the player's actual current track, which
        // may differ from the argument.
        musicStateCallback = {
            if (it == 3) {
                val playingMusic = GlobalMusicPlayer.getCurrentMusic()
                playingMusic?.let {
                    mDatabind.vm?.musicData?.value = playingMusic
                    ImageLoader.load(mActivity, playingMusic.imageUrl, mDatabind.musicIv)
                }
            }
            mDatabind.vm?.timerEnabled?.value = (playMode != MusicPlayMode.Default)
            if (playMode != MusicPlayMode.Default) {
                mDatabind.vm?.labelText?.value = playMode.value
            }
            mDatabind.vm?.playing?.value = GlobalMusicPlayer.isPlaying()
        }

        // Starts playback every time the view is created, restarting the shared track.
        currentMusicData?.let {
            GlobalMusicPlayer.playMusic(it)
        }
        GlobalMusicPlayer.getCurrentMusic()?.let { playingMusic ->
            mDatabind.vm?.musicData?.value = playingMusic
            ImageLoader.load(mActivity, playingMusic.imageUrl, mDatabind.musicIv)
        }
        mDatabind.vm?.playing?.value = GlobalMusicPlayer.isPlaying()
        mDatabind.vm?.timerEnabled?.value = false


        // Restores the label when a mode set by an earlier fragment is still active.
        if (playMode != MusicPlayMode.Default) {
            mDatabind.vm?.timerEnabled?.value = true
            mDatabind.vm?.labelText?.value = playMode.value
        }

        // Installed after the initial playMusic call, so ticks before this point update no label.
        timerStateCallback = this::onUpdateTimerState
        timerDataCallback = this::onUpdateTimerData

        mDatabind.wheel.picker.apply {
            setData(modeLabels.asList())
            setSelectedItem(selectedModeLabel)
            // The position indexes modeLabels; trimming keeps the text comparable with the enum
            // values in starTimerClick.
            setOnItemSelectedListener { pos ->
                selectedModeLabel = modeLabels[pos].trim()
            }
        }
        if (MusicSession.isActive()) {
            MusicSession.deactivate()
        }
        StatisticsHelper.getInstance().onEvent(CommonApp.instance,"musicplaypg-show")
    }

    override fun layoutId() = R.layout.tool_fragment_music_play

    /**
     * Clearing the callbacks stops the companion listener and timer from touching a destroyed
     * binding. The timer and playMode keep running.
     */
    override fun onDestroy() {
        super.onDestroy()
        musicStateCallback = null
        timerDataCallback = null
        timerStateCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
