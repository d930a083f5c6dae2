/*
 * Binds a persona or story to a Room entity adapter statement that deletes or rewrites a row by
 * id. The operation code given at construction picks both the SQL and the binding in bind(). The
 * entity passed in must therefore match that code, or the cast fails.
 */
package app.dao;

import room.EntityAdapter;

import sqlite.SupportSQLiteStatement;

import com.zensara.local.models.PersonaEntity;

import com.zensara.local.models.StoryEntity;

import com.zensara.local.AppDatabase;

public final class DeleteUpdateAdapter extends EntityAdapter {
	public final int operation;

	public DeleteUpdateAdapter(AppDatabase mDatabase, int operation) {
		super(mDatabase);
		this.operation = operation;
	}

	@Override
	public final String createQuery() {
		int i = operation;
		switch (i) {
			case 0:
				return "DELETE FROM `Personas` WHERE `id` = ?";
			case 1:
				// The id fills both the SET list and the WHERE clause, nine placeholders in all;
				// binding a persona whose id is 5 puts 5 at indexes 1 and 9.
				return "UPDATE OR REPLACE `Personas` SET `id` = ?,`type` = ?,`name` = ?,`color` = ?,`textColor` = ?,`avatarFile` = ?,`soundId` = ?,`storyId` = ? WHERE `id` = ?";
			default:
				return "DELETE FROM `Stories` WHERE `id` = ?";
		}
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		int i = operation;
		switch (i) {
			case 0: {
				Long id = ((PersonaEntity) entity).id;
				if (id == null) {
					// A null id binds NULL, and `id` = NULL is never true in SQL, so no row is
					// deleted.
					statement.bindNull(1);
				} else {
					// This statement wrapper takes the value before the index.
					statement.bindLong(id, 1);
				}
				break;
			}
			case 1: {
				PersonaEntity character = (PersonaEntity) entity;
				Long id = character.id;
				if (id == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(id, 1);
				}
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
				Long whereId = character.id;
				if (whereId == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(whereId, 9);
				}
				break;
			}
			default: {
				Long id = ((StoryEntity) entity).id;
				if (id == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(id, 1);
				}
				break;
			}
		}
	}
}
