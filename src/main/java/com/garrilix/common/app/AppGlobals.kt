package com.garrilix.common.app

/**
 * Values the whole app shares.
 */
object AppGlobals {
    /** Steps added to the step counter's count for today; none in this version of the app. */
    const val stepOffset = 0
}
