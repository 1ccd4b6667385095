package com.garrilix.common.event

/**
 * An EventBus event; [type] says what happened (1020: the music list is back in the foreground).
 */
class CommonEvent(val type: Int)
