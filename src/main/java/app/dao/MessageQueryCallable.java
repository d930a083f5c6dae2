/*
 * Turns a PostedMessages cursor into PostedMessageEntity objects for MessageDao.getByStoryId.
 * Column positions are looked up by name once, before the loop. Each row is then converted in
 * cursor order, so the list keeps the query's ORDER BY. Nullable columns become null; the rest are
 * read as primitives.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zensara.local.models.PostedMessageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps the rows of a PostedMessages query into a list of PostedMessageEntity; the query is
 * released after the read.
 */
public final class MessageQueryCallable implements Callable {
    public final MessageDao dao;
    public final RoomSQLiteQuery query;

    public MessageQueryCallable(MessageDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // false means the cursor is read directly rather than copied first, and no cancellation
        // signal is passed here.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws when the result lacks a column, so a schema mismatch
            // fails at this point instead of yielding wrong values.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int storyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storyName");
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int perfectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perfectContent");
            int isRightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRight");
            int ratioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratio");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int personIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personId");
            int storyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storyId");
            // Sized to the row count so adding never regrows the list. An empty result gives an
            // empty list, never null.
            ArrayList<PostedMessageEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String storyName = cursor.isNull(storyNameIndex) ? null : cursor.getString(storyNameIndex);
                // index, isRight, personId and storyId are read without an isNull check, unlike
                // the boxed nullable fields.
                int index = cursor.getInt(indexIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                String perfectContent = cursor.isNull(perfectContentIndex) ? null : cursor.getString(perfectContentIndex);
                // The flag is stored as an integer: any non-zero value, for example 1, maps to
                // true, and 0 maps to false.
                boolean isRight = cursor.getInt(isRightIndex) != 0;
                Float ratio = cursor.isNull(ratioIndex) ? null : Float.valueOf(cursor.getFloat(ratioIndex));
                Integer duration = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                long personId = cursor.getLong(personIdIndex);
                long storyId = cursor.getLong(storyIdIndex);
                list.add(new PostedMessageEntity(id, storyName, index, content, perfectContent, isRight, ratio, duration, personId, storyId));
            }
            return list;
        } finally {
            // The cursor is closed and the query released on every path, including a throw from a
            // missing column, so the query must not be used again after call.
            cursor.close();
            this.query.release();
        }
    }
}
