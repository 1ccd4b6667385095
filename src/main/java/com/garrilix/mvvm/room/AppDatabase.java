package com.garrilix.mvvm.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrilix.mvvm.room.dao.ClockInDao;

import unnamed.ClockInEntity;

/**
 * The app's own database.
 */
@Database(entities = {ClockInEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ClockInDao clockInDao();
}
