/*
 * Runs a prepared persona query on the dao's database and maps cursor rows to PersonaEntity
 * objects, column by column. The dao builds and binds the RoomSQLiteQuery, then hands it here with
 * a query type. From then on call() owns the query and releases it when done, so callers must not
 * reuse it. Both single-row branches map the same columns in the same way, and the list branch
 * repeats that mapping for every row.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;

import com.zensara.local.models.PersonaEntity;

import android.database.Cursor;

import com.zensara.local.AppDatabase_Impl;

import viewutil.ExportColorUtils;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Query types 0 and 1 read a single persona, any other type reads a list.
public final class CharacterQueryCallable implements Callable {

    /**
     * Chooses the branch in call(): 0 or 1 for a single persona, any other value for a list;
     * CharacterDao passes 0 and 2.
     */
    public final int queryType;
    public final CharacterDao dao;
    /**
     * Already bound by the dao; its placeholders must be filled before call() runs.
     */
    public final RoomSQLiteQuery statement;

    public CharacterQueryCallable(CharacterDao dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        CharacterDao dao = this.dao;
        RoomSQLiteQuery roomStatement = this.statement;
        int i = queryType;
        switch (i) {
            case 0: {
                AppDatabase_Impl database = dao.database;
                RoomSQLiteQuery query = roomStatement;
                PersonaEntity character = null;
                // Queries without copying the cursor and with no cancellation signal of its own.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are looked up by name once, before any row is read, so the mapping
                    // does not depend on the column order of SELECT *.
                    int idIndex = ExportColorUtils.columnIndexOf(cursor, "id");
                    int typeIndex = ExportColorUtils.columnIndexOf(cursor, "type");
                    int nameIndex = ExportColorUtils.columnIndexOf(cursor, "name");
                    int colorIndex = ExportColorUtils.columnIndexOf(cursor, "color");
                    int textColorIndex = ExportColorUtils.columnIndexOf(cursor, "textColor");
                    int avatarFileIndex = ExportColorUtils.columnIndexOf(cursor, "avatarFile");
                    int soundIdIndex = ExportColorUtils.columnIndexOf(cursor, "soundId");
                    int storyIdIndex = ExportColorUtils.columnIndexOf(cursor, "storyId");
                    // Only the first row is mapped and any further rows are ignored; an empty
                    // result leaves character null, which is returned as is.
                    if (cursor.moveToFirst()) {
                        // Only id, name and avatarFile are checked for NULL, because they are
                        // object fields in PersonaEntity; the other columns are read straight as
                        // numbers.
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        int type = cursor.getInt(typeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int color = cursor.getInt(colorIndex);
                        int textColor = cursor.getInt(textColorIndex);
                        String avatarFile = cursor.isNull(avatarFileIndex) ? null : cursor.getString(avatarFileIndex);
                        int soundId = cursor.getInt(soundIdIndex);
                        long storyId = cursor.getLong(storyIdIndex);
                        character = new PersonaEntity(id, type, name, color, textColor, avatarFile, soundId, storyId);
                    }
                    // Example: a story with no persona of type 1 gives an empty cursor, so
                    // getByTypeAndStoryId(1, storyId) completes with null.
                    return character;
                } finally {
                    // Closing the cursor and then releasing the query run even when mapping
                    // throws, returning the query to Room's shared pool.
                    cursor.close();
                    query.release();
                }
            }
            // Same mapping as type 0.
            case 1: {
                AppDatabase_Impl database = dao.database;
                RoomSQLiteQuery query = roomStatement;
                PersonaEntity character = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = ExportColorUtils.columnIndexOf(cursor, "id");
                    int typeIndex = ExportColorUtils.columnIndexOf(cursor, "type");
                    int nameIndex = ExportColorUtils.columnIndexOf(cursor, "name");
                    int colorIndex = ExportColorUtils.columnIndexOf(cursor, "color");
                    int textColorIndex = ExportColorUtils.columnIndexOf(cursor, "textColor");
                    int avatarFileIndex = ExportColorUtils.columnIndexOf(cursor, "avatarFile");
                    int soundIdIndex = ExportColorUtils.columnIndexOf(cursor, "soundId");
                    int storyIdIndex = ExportColorUtils.columnIndexOf(cursor, "storyId");
                    if (cursor.moveToFirst()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        int type = cursor.getInt(typeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int color = cursor.getInt(colorIndex);
                        int textColor = cursor.getInt(textColorIndex);
                        String avatarFile = cursor.isNull(avatarFileIndex) ? null : cursor.getString(avatarFileIndex);
                        int soundId = cursor.getInt(soundIdIndex);
                        long storyId = cursor.getLong(storyIdIndex);
                        character = new PersonaEntity(id, type, name, color, textColor, avatarFile, soundId, storyId);
                    }
                    return character;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                ArrayList arrayList;
                AppDatabase_Impl database = dao.database;
                RoomSQLiteQuery query = roomStatement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = ExportColorUtils.columnIndexOf(cursor, "id");
                    int typeIndex = ExportColorUtils.columnIndexOf(cursor, "type");
                    int nameIndex = ExportColorUtils.columnIndexOf(cursor, "name");
                    int colorIndex = ExportColorUtils.columnIndexOf(cursor, "color");
                    int textColorIndex = ExportColorUtils.columnIndexOf(cursor, "textColor");
                    int avatarFileIndex = ExportColorUtils.columnIndexOf(cursor, "avatarFile");
                    int soundIdIndex = ExportColorUtils.columnIndexOf(cursor, "soundId");
                    int storyIdIndex = ExportColorUtils.columnIndexOf(cursor, "storyId");
                    // Presizing with getCount fits the list to the row count; for example, three
                    // rows give capacity three.
                    arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts from before the first row, so each row is visited once,
                    // and an empty cursor skips the loop and returns an empty list rather than
                    // null.
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        int type = cursor.getInt(typeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int color = cursor.getInt(colorIndex);
                        int textColor = cursor.getInt(textColorIndex);
                        String avatarFile = cursor.isNull(avatarFileIndex) ? null : cursor.getString(avatarFileIndex);
                        int soundId = cursor.getInt(soundIdIndex);
                        long storyId = cursor.getLong(storyIdIndex);
                        arrayList.add(new PersonaEntity(id, type, name, color, textColor, avatarFile, soundId, storyId));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
