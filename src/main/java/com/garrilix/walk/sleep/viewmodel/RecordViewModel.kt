package com.garrilix.walk.sleep.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.common.app.CommonApp
import java.io.File

/**
 * The sleep record shared by the record screens of one activity: its stage (0 ready, 1 recording,
 * 2 result), the microphone permission, and the night recorded from the microphone into the app's
 * files (files/sleep/<start ms>.m4a) with its start and end times.
 */
class RecordViewModel : ViewModel() {
    private val stage = MutableLiveData<Int>()
    private val recording = MutableLiveData(false)
    private val permissionResults = MutableLiveData<Map<String, Boolean>>()
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var recorder: MediaRecorder? = null

    /** When the night began; the recording screen sets it. */
    var startTime = 0L

    /** When the recording last stopped. */
    var endTime = 0L
        private set

    fun getRecordState(): MutableLiveData<Int> = stage

    /** Whether the microphone is recording. */
    fun recordState(): LiveData<Boolean> = recording

    fun getPermissionResults(): LiveData<Map<String, Boolean>> = permissionResults

    /** Registers the permission request on [fragment]; its answers go to getPermissionResults. */
    fun registerPermissionLauncher(fragment: Fragment) {
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionResults.value = it }
    }

    fun hasPermissions(activity: Activity): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions() {
        permissionLauncher?.launch(PERMISSIONS)
    }

    fun isRecording(): Boolean = recording.value == true

    fun startRecord(activity: Activity) {
        if (hasPermissions(activity)) startRecording(System.currentTimeMillis())
    }

    /** Starts recording the microphone into a file named after [time]. */
    fun startRecording(time: Long) {
        val dir = File(CommonApp.instance.filesDir, "sleep").apply { mkdirs() }
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(File(dir, "$time.m4a").path)
            prepare()
            start()
        }
        recording.value = true
    }

    fun stop() {
        val current = recorder ?: return
        recorder = null
        // MediaRecorder.stop throws when nothing was recorded yet (a stop right after a start).
        runCatching { current.stop() }
        current.release()
        endTime = System.currentTimeMillis()
        recording.value = false
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
    }
}
