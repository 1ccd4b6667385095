/*
 * Room DAO for drink_water_record: records go in one at a time and come back by start time.
 */
package com.garrilix.mvvm.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import unnamed.DrinkWaterRecord

@Dao
interface DrinkDao {
    @Insert
    fun insert(record: DrinkWaterRecord)

    /** The records from [start] on, newest first. */
    @Query("SELECT * FROM drink_water_record WHERE time >= :start ORDER BY time DESC")
    fun querySince(start: Long): List<DrinkWaterRecord>
}
