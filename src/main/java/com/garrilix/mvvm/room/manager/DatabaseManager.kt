package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.CommonApp
import com.garrilix.mvvm.room.AppDatabase

/**
 * Opens the app's database once and hands it out.
 */
object DatabaseManager {
    private val db: AppDatabase by lazy {
        Room.databaseBuilder(CommonApp.instance, AppDatabase::class.java, "app.db").build()
    }

    fun getDatabase(): AppDatabase = db
}
