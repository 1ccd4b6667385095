package com.garrilix.common.bean.walk

/**
 * Posted on EventBus when the user's gold changed, so the home screen refreshes the part at
 * [position].
 */
class RefreshHomeEvent(@JvmField val position: Int) {
    companion object {
        /** A change from outside the home screen's own tasks. */
        const val POSITION_HOME_OTHER = 1
    }
}
