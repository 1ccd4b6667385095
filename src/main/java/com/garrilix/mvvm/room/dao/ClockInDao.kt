/*
 * Room DAO for the clock_in table; the methods block, so they belong off the main thread, which
 * Room enforces by default.
 */
package com.garrilix.mvvm.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import unnamed.ClockInEntity

/**
 * The clock-in habits; a habit's title is its type.
 */
@Dao
interface ClockInDao {
    @Insert
    fun insert(entity: ClockInEntity)

    @Update
    fun update(entity: ClockInEntity)

    @Query("SELECT * FROM clock_in")
    fun queryAll(): List<ClockInEntity>

    @Query("SELECT * FROM clock_in WHERE type = :type")
    fun queryByType(type: String): List<ClockInEntity>

    /**
     * Filters on the type column, so it returns the same rows as queryByType.
     */
    @Query("SELECT * FROM clock_in WHERE type = :title")
    fun queryByTitle(title: String): List<ClockInEntity>
}
