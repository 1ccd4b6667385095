package com.garrilix.mvvm.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrilix.mvvm.room.dao.DrinkDao;

import unnamed.DrinkWaterRecord;

/**
 * The app's database.
 */
@Database(entities = {DrinkWaterRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DrinkDao drinkDao();
}
