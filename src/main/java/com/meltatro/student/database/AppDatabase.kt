/*
 * Room database holding IterableNotification rows, created once per process through getInstance and shared
 * as a singleton.
 */
package com.meltatro.student.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.meltatro.student.dao.IterableNotificationDao
import com.meltatro.student.ui.notifications.IterableNotification

/**
 * Any version bump without a migration wipes the tables, because the builder falls back to
 * destructive migration.
 */
@Database(entities = [IterableNotification::class], version = 1, exportSchema = false)
@TypeConverters(CustomConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): IterableNotificationDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database exists, and the second check stops
         * two threads from both building it.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, "meltatro-db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
