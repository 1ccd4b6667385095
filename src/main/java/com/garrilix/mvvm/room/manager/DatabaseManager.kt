package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.CommonApp
import com.garrilix.mvvm.room.AppDatabase

/**
 * Holds the app's database, built once on first use.
 */
object DatabaseManager {
    private val db: AppDatabase by lazy {
        Room.databaseBuilder(CommonApp.instance, AppDatabase::class.java, "app.db").build()
    }

    fun getDatabase(): AppDatabase = db
}
