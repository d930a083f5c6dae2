/*
 * Supplies INSERT OR REPLACE SQL for the Personas or PostedMessages table and binds one entity's
 * fields to its placeholders. The table id fixed at construction chooses both the SQL and the
 * binding branch, so the entity handed to bind() must be of the matching type or its cast throws.
 * Placeholder indexes in bind() follow the column list in createQuery() one to one, so adding or
 * reordering a column means changing both.
 */
package app.dao;

import room.EntityAdapter;

import sqlite.SupportSQLiteStatement;

import com.zensara.local.models.PersonaEntity;

import com.zensara.local.models.PostedMessageEntity;

import com.zensara.local.AppDatabase;

public final class InsertionAdapter extends EntityAdapter {
    /**
     * 0 selects Personas; any other value selects PostedMessages.
     */
    public final int tableId;

    public InsertionAdapter(AppDatabase mDatabase, int tableId) {
        super(mDatabase);
        this.tableId = tableId;
    }

    @Override
    public final String createQuery() {
        int i = tableId;
        switch (i) {
            case 0:
                return "INSERT OR REPLACE INTO `Personas` (`id`,`type`,`name`,`color`,`textColor`,`avatarFile`,`soundId`,`storyId`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // The `index` column is quoted in backticks because INDEX is an SQL keyword.
                return "INSERT OR REPLACE INTO `PostedMessages` (`id`,`storyName`,`index`,`content`,`perfectContent`,`isRight`,`ratio`,`duration`,`personId`,`storyId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int i = tableId;
        switch (i) {
            case 0: {
                PersonaEntity character = (PersonaEntity) entity;
                Long id = character.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    // This statement wrapper takes the value first and the 1-based placeholder
                    // index second.
                    statement.bindLong(id, 1);
                }
                // Primitive fields such as type, color and soundId cannot be null and are bound as
                // longs without a check.
                statement.bindLong(character.type, 2);
                String name = character.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(name, 3);
                }
                statement.bindLong(character.color, 4);
                statement.bindLong(character.textColor, 5);
                String avatarFile = character.avatarFile;
                if (avatarFile == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(avatarFile, 6);
                }
                statement.bindLong(character.soundId, 7);
                statement.bindLong(character.storyId, 8);
                break;
            }
            default: {
                PostedMessageEntity message2 = (PostedMessageEntity) entity;
                Long id = message2.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(id, 1);
                }
                String storyName = message2.storyName;
                if (storyName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(storyName, 2);
                }
                statement.bindLong(message2.index, 3);
                String content = message2.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(content, 4);
                }
                String perfectContent = message2.perfectContent;
                if (perfectContent == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(perfectContent, 5);
                }
                // SQLite has no boolean type, so isRight is stored as 1 for true and 0 for false.
                long isRight = message2.isRight ? 1L : 0L;
                statement.bindLong(isRight, 6);
                Float ratio = message2.ratio;
                // A null ratio or duration is stored as NULL rather than zero, which keeps a
                // missing value apart from a real 0.
                if (ratio == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindFloat(ratio.floatValue(), 7);
                }
                Integer duration = message2.duration;
                if (duration == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(duration.intValue(), 8);
                }
                // personId and storyId are primitive numbers and are always bound, filling the
                // last two of the ten placeholders.
                statement.bindLong(message2.personId, 9);
                statement.bindLong(message2.storyId, 10);
                break;
            }
        }
    }
}
