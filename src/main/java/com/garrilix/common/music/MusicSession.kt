package com.garrilix.common.music

/**
 * Whether another part of the app holds a music session; the player screen ends it when it opens.
 * Nothing in this version of the app starts one.
 */
object MusicSession {
    private var active = false

    fun isActive(): Boolean = active

    fun deactivate() {
        active = false
    }
}
