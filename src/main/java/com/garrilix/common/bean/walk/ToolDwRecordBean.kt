package com.garrilix.common.bean.walk

/**
 * A drink to choose: its icon, name, the cup amount in ml, and whether it is the chosen one.
 */
class ToolDwRecordBean(val dwIcon: Int, val dwName: String, val dwCount: String, var select: Boolean = false)
