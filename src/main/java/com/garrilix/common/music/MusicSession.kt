package com.garrilix.common.music

/**
 * Whether another part of the app holds a music session; the player screen ends it when it opens.
 * Nothing in this version of the app starts one, so there is never one to end.
 */
object MusicSession {
    fun isActive(): Boolean = false

    fun deactivate() {}
}
