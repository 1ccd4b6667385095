package com.garrilix.walk.utils

import unnamed.SpHelper

/**
 * Once-per-key flags for ads: a key is recorded after its ad has had its turn.
 */
object AdRecordUtils {
    fun isRecorded(key: String): Boolean = SpHelper.getBoolean(key)

    fun saveRecord(key: String) = SpHelper.putBoolean(key, true)
}
