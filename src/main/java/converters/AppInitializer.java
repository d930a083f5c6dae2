package converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters: dates are stored as milliseconds since the epoch.
 */
public final class AppInitializer {
    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value.longValue());
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
