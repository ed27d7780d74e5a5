/*
 * Room type converters mapping Date to epoch-millisecond Long and back, with null passing through
 * as null both ways.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database

import androidx.room.TypeConverter

import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
