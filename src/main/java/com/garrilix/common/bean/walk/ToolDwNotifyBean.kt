package com.garrilix.common.bean.walk

/**
 * One water reminder: its time of day ("HH:mm") and whether it is on (1) or off (0).
 */
class ToolDwNotifyBean(val dwNotifyTime: String, var dwNotifySwitch: Int = 0)
