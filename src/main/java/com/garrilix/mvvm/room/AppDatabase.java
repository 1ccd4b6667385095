/*
 * Room database at schema version 1 over the clock-in and water-drinking entities; Room supplies
 * the DAO implementations and DatabaseManager builds one shared instance.
 */
package com.garrilix.mvvm.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrilix.mvvm.room.dao.ClockInDao;
import com.garrilix.mvvm.room.dao.DrinkDao;

import unnamed.ClockInEntity;
import unnamed.DrinkWaterRecord;

/**
 * The app's own database.
 */
@Database(entities = {ClockInEntity.class, DrinkWaterRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ClockInDao clockInDao();

    public abstract DrinkDao drinkDao();
}
