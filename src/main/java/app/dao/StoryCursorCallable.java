/*
 * Maps rows of the Stories table, read through a Room query handed in by StoryDao, into
 * StoryEntity objects when Room's coroutine executor invokes call(). The variant chosen at
 * construction picks the shape of the result. Variant 1 gives an ArrayList with one entity per
 * row, while 0, 2 and any other number give the first row's entity or null. Each branch runs the
 * query on the DAO's database and gets a column index for each of the fifteen column names through
 * c_2.y. It then copies the values in the StoryEntity constructor's order, and finally closes the
 * cursor and releases the query. Because the query is released at the end, one instance supports a
 * single call().
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.zensara.local.AppDatabase_Impl;

import converters.AppInitializer;

import f0.c_2;

import com.zensara.local.models.StoryEntity;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call() returns Object, so callers get a StoryEntity, null or an
 * ArrayList<StoryEntity> depending on the variant and must cast accordingly.
 */
public final class StoryCursorCallable implements Callable {
    // Variant 1 reads every row into a list; the other variants read only the first row.
    public final int variant;
    /**
     * Source of the database handle; each branch of call() reads dao.database when it runs rather
     * than keeping its own copy.
     */
    public final StoryDao dao;
    /**
     * Pooled query with its arguments already bound by the DAO; call() releases it after use, so
     * the caller must not release or reuse it afterwards.
     */
    public final RoomSQLiteQuery query;

    /**
     * StoryDao passes 2 for the selected-story lookup and 3 for the name lookup, and both of these
     * land on first-row branches.
     */
    public StoryCursorCallable(StoryDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Four branches give only two behaviours: cases 0, 2 and default repeat the same
        // single-row mapping, so a change to the column mapping must be made in all four bodies to
        // keep them consistent.
        switch (variant) {
            case 0:
                {
                    AppDatabase_Impl database = this.dao.database;
                    RoomSQLiteQuery query = this.query;
                    // The cursor is opened before the try with false for copying and a null
                    // cancellation signal, so a failure here leaves nothing to close.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    Object result;
                    try {
                        // Column positions are resolved once, before any row is read, so the
                        // per-row code only does indexed reads; the names must match the columns
                        // that SELECT * returns from Stories.
                        int idIndex = c_2.y(cursor, "id");
                        int storyNameIndex = c_2.y(cursor, "storyName");
                        int dateIndex = c_2.y(cursor, "date");
                        int isDarkModeIndex = c_2.y(cursor, "isDarkMode");
                        int videoFormatIndex = c_2.y(cursor, "videoFormat");
                        int videoSpeedIndex = c_2.y(cursor, "videoSpeed");
                        int videoInputTypeIndex = c_2.y(cursor, "videoInputType");
                        int keyBoardSoundIndex = c_2.y(cursor, "isKeyBoardSoundActivated");
                        int correctionIndex = c_2.y(cursor, "isCorrectionActivated");
                        int selectedIndex = c_2.y(cursor, "selected");
                        int visibleStoryNameIndex = c_2.y(cursor, "visibleStoryName");
                        int backgroundFileIndex = c_2.y(cursor, "backgroundFile");
                        int lastUpdateIndex = c_2.y(cursor, "lastUpdate");
                        int lastGenerationIndex = c_2.y(cursor, "lastGeneration");
                        int generatedUriIndex = c_2.y(cursor, "generatedUri");
                        // moveToFirst returns false for an empty result, which leaves result null.
                        // When several rows match, only the first is mapped, and with no ORDER BY
                        // in the DAO's SQL that is whichever row SQLite yields first.
                        boolean hasRow = cursor.moveToFirst();
                        String generatedUri = null;
                        result = null;
                        if (hasRow) {
                            // Nullable columns are tested with isNull before reading, so a SQL
                            // NULL id stays a null Long instead of becoming a number.
                            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                            String storyName = cursor.isNull(storyNameIndex) ? null : cursor.getString(storyNameIndex);
                            // Dates are stored as longs; the Long, which may be null, is passed to
                            // AppInitializer.toDate for conversion.
                            Date date = AppInitializer.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            // Flag columns are read as ints and any non-zero value counts as true,
                            // so 1 or 2 gives true and 0 gives false; these columns get no isNull
                            // test.
                            boolean isDarkMode = cursor.getInt(isDarkModeIndex) != 0;
                            // videoFormat, videoSpeed and videoInputType are copied as raw ints
                            // with no range check.
                            int videoFormat = cursor.getInt(videoFormatIndex);
                            int videoSpeed = cursor.getInt(videoSpeedIndex);
                            int videoInputType = cursor.getInt(videoInputTypeIndex);
                            boolean keyBoardSound = cursor.getInt(keyBoardSoundIndex) != 0;
                            boolean correction = cursor.getInt(correctionIndex) != 0;
                            boolean selected = cursor.getInt(selectedIndex) != 0;
                            String visibleStoryName = cursor.isNull(visibleStoryNameIndex) ? null : cursor.getString(visibleStoryNameIndex);
                            String backgroundFile = cursor.isNull(backgroundFileIndex) ? null : cursor.getString(backgroundFileIndex);
                            Date lastUpdate = AppInitializer.toDate(cursor.isNull(lastUpdateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateIndex)));
                            Date lastGeneration = AppInitializer.toDate(cursor.isNull(lastGenerationIndex) ? null : Long.valueOf(cursor.getLong(lastGenerationIndex)));
                            // generatedUri was preset to null outside the row check, so only a
                            // non-NULL column overwrites it.
                            if (!cursor.isNull(generatedUriIndex)) {
                                generatedUri = cursor.getString(generatedUriIndex);
                            }
                            // Argument order must follow the StoryEntity constructor: swapping two
                            // values of the same type, such as videoSpeed and videoInputType,
                            // would still compile but store each in the wrong field.
                            result = new StoryEntity(id, storyName, date, isDarkMode, videoFormat, videoSpeed, videoInputType, keyBoardSound, correction, selected, visibleStoryName, backgroundFile, lastUpdate, lastGeneration, generatedUri);
                        }
                    } finally {
                        // The finally block runs both on success and when mapping throws, closing
                        // the cursor first and then handing the query back to Room's pool.
                        cursor.close();
                        query.release();
                    }
                    return result;
                }
            case 1:
                {
                    AppDatabase_Impl database = this.dao.database;
                    RoomSQLiteQuery query = this.query;
                    // Same query setup as case 0; this branch differs only in walking every row.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList<StoryEntity> list;
                    try {
                        int idIndex = c_2.y(cursor, "id");
                        int storyNameIndex = c_2.y(cursor, "storyName");
                        int dateIndex = c_2.y(cursor, "date");
                        int isDarkModeIndex = c_2.y(cursor, "isDarkMode");
                        int videoFormatIndex = c_2.y(cursor, "videoFormat");
                        int videoSpeedIndex = c_2.y(cursor, "videoSpeed");
                        int videoInputTypeIndex = c_2.y(cursor, "videoInputType");
                        int keyBoardSoundIndex = c_2.y(cursor, "isKeyBoardSoundActivated");
                        int correctionIndex = c_2.y(cursor, "isCorrectionActivated");
                        int selectedIndex = c_2.y(cursor, "selected");
                        int visibleStoryNameIndex = c_2.y(cursor, "visibleStoryName");
                        int backgroundFileIndex = c_2.y(cursor, "backgroundFile");
                        int lastUpdateIndex = c_2.y(cursor, "lastUpdate");
                        int lastGenerationIndex = c_2.y(cursor, "lastGeneration");
                        int generatedUriIndex = c_2.y(cursor, "generatedUri");
                        // The list is presized to the row count, and an empty result yields an
                        // empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // A fresh cursor sits before the first row, so moveToNext visits row 0
                        // first and stops after the last; for three rows the body runs three
                        // times.
                        while (cursor.moveToNext()) {
                            boolean idIsNull = cursor.isNull(idIndex);
                            // Declared inside the loop, so each row starts with a null
                            // generatedUri and cannot inherit the previous row's value.
                            String generatedUri = null;
                            Long id = idIsNull ? null : Long.valueOf(cursor.getLong(idIndex));
                            String storyName = cursor.isNull(storyNameIndex) ? null : cursor.getString(storyNameIndex);
                            Date date = AppInitializer.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            boolean isDarkMode = cursor.getInt(isDarkModeIndex) != 0;
                            int videoFormat = cursor.getInt(videoFormatIndex);
                            int videoSpeed = cursor.getInt(videoSpeedIndex);
                            int videoInputType = cursor.getInt(videoInputTypeIndex);
                            boolean keyBoardSound = cursor.getInt(keyBoardSoundIndex) != 0;
                            boolean correction = cursor.getInt(correctionIndex) != 0;
                            boolean selected = cursor.getInt(selectedIndex) != 0;
                            String visibleStoryName = cursor.isNull(visibleStoryNameIndex) ? null : cursor.getString(visibleStoryNameIndex);
                            String backgroundFile = cursor.isNull(backgroundFileIndex) ? null : cursor.getString(backgroundFileIndex);
                            Date lastUpdate = AppInitializer.toDate(cursor.isNull(lastUpdateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateIndex)));
                            Date lastGeneration = AppInitializer.toDate(cursor.isNull(lastGenerationIndex) ? null : Long.valueOf(cursor.getLong(lastGenerationIndex)));
                            if (!cursor.isNull(generatedUriIndex)) {
                                generatedUri = cursor.getString(generatedUriIndex);
                            }
                            // Each row gets its own StoryEntity, appended in cursor order.
                            list.add(new StoryEntity(id, storyName, date, isDarkMode, videoFormat, videoSpeed, videoInputType, keyBoardSound, correction, selected, visibleStoryName, backgroundFile, lastUpdate, lastGeneration, generatedUri));
                        }
                    } finally {
                        // If a row fails to map, the cursor and query are still released, the
                        // partly filled list is dropped and the exception propagates.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            // Reached from StoryDao.getSelectedStories, whose SQL filters on selected = 1, so this
            // yields the first selected story, or null when none is selected.
            case 2:
                {
                    AppDatabase_Impl database = this.dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    Object result;
                    try {
                        int idIndex = c_2.y(cursor, "id");
                        int storyNameIndex = c_2.y(cursor, "storyName");
                        int dateIndex = c_2.y(cursor, "date");
                        int isDarkModeIndex = c_2.y(cursor, "isDarkMode");
                        int videoFormatIndex = c_2.y(cursor, "videoFormat");
                        int videoSpeedIndex = c_2.y(cursor, "videoSpeed");
                        int videoInputTypeIndex = c_2.y(cursor, "videoInputType");
                        int keyBoardSoundIndex = c_2.y(cursor, "isKeyBoardSoundActivated");
                        int correctionIndex = c_2.y(cursor, "isCorrectionActivated");
                        int selectedIndex = c_2.y(cursor, "selected");
                        int visibleStoryNameIndex = c_2.y(cursor, "visibleStoryName");
                        int backgroundFileIndex = c_2.y(cursor, "backgroundFile");
                        int lastUpdateIndex = c_2.y(cursor, "lastUpdate");
                        int lastGenerationIndex = c_2.y(cursor, "lastGeneration");
                        int generatedUriIndex = c_2.y(cursor, "generatedUri");
                        // If two stories are both marked selected, only the first returned row
                        // becomes the result.
                        boolean hasRow = cursor.moveToFirst();
                        String generatedUri = null;
                        result = null;
                        if (hasRow) {
                            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                            String storyName = cursor.isNull(storyNameIndex) ? null : cursor.getString(storyNameIndex);
                            Date date = AppInitializer.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            boolean isDarkMode = cursor.getInt(isDarkModeIndex) != 0;
                            int videoFormat = cursor.getInt(videoFormatIndex);
                            int videoSpeed = cursor.getInt(videoSpeedIndex);
                            int videoInputType = cursor.getInt(videoInputTypeIndex);
                            boolean keyBoardSound = cursor.getInt(keyBoardSoundIndex) != 0;
                            boolean correction = cursor.getInt(correctionIndex) != 0;
                            boolean selected = cursor.getInt(selectedIndex) != 0;
                            String visibleStoryName = cursor.isNull(visibleStoryNameIndex) ? null : cursor.getString(visibleStoryNameIndex);
                            String backgroundFile = cursor.isNull(backgroundFileIndex) ? null : cursor.getString(backgroundFileIndex);
                            Date lastUpdate = AppInitializer.toDate(cursor.isNull(lastUpdateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateIndex)));
                            Date lastGeneration = AppInitializer.toDate(cursor.isNull(lastGenerationIndex) ? null : Long.valueOf(cursor.getLong(lastGenerationIndex)));
                            if (!cursor.isNull(generatedUriIndex)) {
                                generatedUri = cursor.getString(generatedUriIndex);
                            }
                            result = new StoryEntity(id, storyName, date, isDarkMode, videoFormat, videoSpeed, videoInputType, keyBoardSound, correction, selected, visibleStoryName, backgroundFile, lastUpdate, lastGeneration, generatedUri);
                        }
                    } finally {
                        // Closing and releasing here means the query object from
                        // getSelectedStories is spent after one run.
                        cursor.close();
                        query.release();
                    }
                    return result;
                }
            // Reached by getByName with variant 3 and by any other number outside 0 to 2; like
            // cases 0 and 2, it maps at most one row.
            default:
                {
                    AppDatabase_Impl database = this.dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    Object result;
                    try {
                        int idIndex = c_2.y(cursor, "id");
                        int storyNameIndex = c_2.y(cursor, "storyName");
                        int dateIndex = c_2.y(cursor, "date");
                        int isDarkModeIndex = c_2.y(cursor, "isDarkMode");
                        int videoFormatIndex = c_2.y(cursor, "videoFormat");
                        int videoSpeedIndex = c_2.y(cursor, "videoSpeed");
                        int videoInputTypeIndex = c_2.y(cursor, "videoInputType");
                        int keyBoardSoundIndex = c_2.y(cursor, "isKeyBoardSoundActivated");
                        int correctionIndex = c_2.y(cursor, "isCorrectionActivated");
                        int selectedIndex = c_2.y(cursor, "selected");
                        int visibleStoryNameIndex = c_2.y(cursor, "visibleStoryName");
                        int backgroundFileIndex = c_2.y(cursor, "backgroundFile");
                        int lastUpdateIndex = c_2.y(cursor, "lastUpdate");
                        int lastGenerationIndex = c_2.y(cursor, "lastGeneration");
                        int generatedUriIndex = c_2.y(cursor, "generatedUri");
                        // With a storyName match, moveToFirst lands on the first matching row; if
                        // two stories share a name, the later ones are ignored.
                        boolean hasRow = cursor.moveToFirst();
                        String generatedUri = null;
                        result = null;
                        if (hasRow) {
                            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                            String storyName = cursor.isNull(storyNameIndex) ? null : cursor.getString(storyNameIndex);
                            Date date = AppInitializer.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                            boolean isDarkMode = cursor.getInt(isDarkModeIndex) != 0;
                            int videoFormat = cursor.getInt(videoFormatIndex);
                            int videoSpeed = cursor.getInt(videoSpeedIndex);
                            int videoInputType = cursor.getInt(videoInputTypeIndex);
                            boolean keyBoardSound = cursor.getInt(keyBoardSoundIndex) != 0;
                            boolean correction = cursor.getInt(correctionIndex) != 0;
                            boolean selected = cursor.getInt(selectedIndex) != 0;
                            String visibleStoryName = cursor.isNull(visibleStoryNameIndex) ? null : cursor.getString(visibleStoryNameIndex);
                            String backgroundFile = cursor.isNull(backgroundFileIndex) ? null : cursor.getString(backgroundFileIndex);
                            Date lastUpdate = AppInitializer.toDate(cursor.isNull(lastUpdateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateIndex)));
                            Date lastGeneration = AppInitializer.toDate(cursor.isNull(lastGenerationIndex) ? null : Long.valueOf(cursor.getLong(lastGenerationIndex)));
                            if (!cursor.isNull(generatedUriIndex)) {
                                generatedUri = cursor.getString(generatedUriIndex);
                            }
                            result = new StoryEntity(id, storyName, date, isDarkMode, videoFormat, videoSpeed, videoInputType, keyBoardSound, correction, selected, visibleStoryName, backgroundFile, lastUpdate, lastGeneration, generatedUri);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // Null when no story has the requested name; getByName's caller receives this
                    // value as the coroutine result.
                    return result;
                }
        }
    }
}
