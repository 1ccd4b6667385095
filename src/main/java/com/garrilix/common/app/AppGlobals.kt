package com.garrilix.common.app

/**
 * Values the whole app shares.
 */
object AppGlobals {
    /** Steps added to the step counter's count for today; 0 unless set. */
    var stepOffset = 0
}
