/*
 * Room type converters that map a Date to and from its epoch-millisecond Long; a null value passes
 * through as null in both directions.
 */
package br.com.quabedor.truck.helper

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return if (date == null) null else date.getTime()
    }
}
