/*
 * Room type converters of AppDatabase: dates are stored as epoch milliseconds.
 */
package com.meltatro.student.database

import androidx.room.TypeConverter
import java.util.Date

class CustomConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
