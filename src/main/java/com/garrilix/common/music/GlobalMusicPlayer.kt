package com.garrilix.common.music

import android.media.MediaPlayer

/**
 * The app's one music player, over android.media.MediaPlayer; the music plays on when its screen is
 * left. The listener hears each state reached: 2 preparing, 3 started, 4 prepared, 5 paused,
 * 7 completed, 8 failed.
 */
object GlobalMusicPlayer {
    private lateinit var player: MediaPlayer
    private var listener: ((Int) -> Unit)? = null
    private var currentMusic: MusicData? = null
    private var state = 0
    private var prepared = false

    /** Makes the player; tracks come through playMusic. */
    fun prepare() {
        player = MediaPlayer().apply {
            // A track paused while it was being prepared stays paused.
            setOnPreparedListener {
                prepared = true
                if (state == 2) report(4)
            }
            setOnCompletionListener { report(7) }
            setOnErrorListener { _, _, _ ->
                prepared = false
                report(8)
                true
            }
        }
    }

    fun setStateListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun getCurrentMusic(): MusicData? = currentMusic

    fun isPlaying(): Boolean = state == 3

    fun isLooping(): Boolean = player.isLooping

    fun setLooping(looping: Boolean) {
        player.isLooping = looping
    }

    /** Loads [music] from its start; state 4 tells when it can play. Looping is off again. */
    fun playMusic(music: MusicData) {
        currentMusic = music
        prepared = false
        player.reset()
        try {
            player.setDataSource(music.url)
            player.prepareAsync()
            report(2)
        } catch (e: Exception) {
            report(8)
        }
    }

    /** Starts the loaded track: where it was paused, or from the start once it has ended. */
    fun play() {
        if (prepared && state != 3) {
            player.start()
            report(3)
        }
    }

    fun pause() {
        if (state == 2 || state == 3) {
            if (prepared) player.pause()
            report(5)
        }
    }

    /** Goes on with a paused track; a track that has not started or has ended stays as it is. */
    fun resume() {
        if (state == 5) play()
    }

    private fun report(state: Int) {
        this.state = state
        listener?.invoke(state)
    }
}
