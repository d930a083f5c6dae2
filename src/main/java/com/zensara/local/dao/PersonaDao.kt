/*
 * Reads and writes persona rows by story. Two queries and three writes are Room-backed, and every
 * other method is a default that forwards to one of them, so the SQL lives in one place.
 */
package com.zensara.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zensara.local.AppDatabase
import com.zensara.local.models.PersonaEntity

/** Personas table; app.dao.CharacterDao is the generated implementation. */
@Dao
interface PersonaDao {
    val db: AppDatabase

    /**
     * Returns an empty list when the story has no personas. The query has no ORDER BY, so rows
     * come in no fixed order.
     */
    @Query("SELECT * FROM Personas WHERE storyId = :storyId")
    suspend fun getByStoryId(storyId: Long): List<PersonaEntity>

    suspend fun getAll(storyId: Long): List<PersonaEntity> = getByStoryId(storyId)

    suspend fun getCharacters(storyId: Long): List<PersonaEntity> = getByStoryId(storyId)

    suspend fun getCharactersForStory(storyId: Long): List<PersonaEntity> = getByStoryId(storyId)

    suspend fun getCharactersByStoryId(storyId: Long): List<PersonaEntity> = getByStoryId(storyId)

    /**
     * type is the PersonaSide ordinal; the result is null when the story has no persona on that
     * side.
     */
    @Query("SELECT * FROM Personas WHERE type= :type AND storyId = :storyId")
    suspend fun getByTypeAndStoryId(type: Int, storyId: Long): PersonaEntity?

    suspend fun getBySide(type: Int, storyId: Long): PersonaEntity? = getByTypeAndStoryId(type, storyId)

    suspend fun getCharacterBySide(type: Int, storyId: Long): PersonaEntity? = getByTypeAndStoryId(type, storyId)

    suspend fun getBySideAndStory(type: Int, storyId: Long): PersonaEntity? = getByTypeAndStoryId(type, storyId)

    /**
     * Returns the row id. With REPLACE, a persona whose id already exists overwrites that row
     * instead of failing, and a null id lets autoGenerate pick one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(persona: PersonaEntity): Long

    suspend fun insertCharacter(persona: PersonaEntity): Long = insert(persona)

    /**
     * Matches the row by id; a persona whose id is not in the table changes nothing.
     */
    @Update
    suspend fun update(persona: PersonaEntity)

    suspend fun updateCharacter(persona: PersonaEntity) = update(persona)

    /** Inserts the personas one by one in one transaction. */
    @Transaction
    suspend fun insertAll(personas: List<PersonaEntity>)

    suspend fun insertPersonas(personas: List<PersonaEntity>) = insertAll(personas)
}
