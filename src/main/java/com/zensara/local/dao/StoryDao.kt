/*
 * Queries and updates Stories rows; getStory, getStoryResponse and updateModifiedDate only forward
 * to the Room-backed methods. The selected column marks the current story, which
 * getSelectedStories reads back.
 */
package com.zensara.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zensara.local.AppDatabase
import com.zensara.local.models.StoryEntity
import java.util.Date

/** Stories table; app.dao.StoryDao is the generated implementation. */
@Dao
interface StoryDao {
    val db: AppDatabase

    /**
     * Returns null when no row has selected = 1.
     */
    @Query("SELECT * FROM Stories where selected = 1")
    suspend fun getSelectedStories(): StoryEntity?

    suspend fun getStory(): StoryEntity? = getSelectedStories()

    suspend fun getStoryResponse(): StoryEntity? = getSelectedStories()

    /**
     * Writes only lastUpdate and leaves the rest of the row untouched. An id with no row changes
     * nothing, and the Date goes through the converters registered on the database.
     */
    @Query("UPDATE Stories set lastUpdate = :date WHERE id = :id")
    suspend fun updateLastUpdate(id: Long, date: Date)

    suspend fun updateModifiedDate(id: Long, date: Date) = updateLastUpdate(id, date)

    @Update
    suspend fun update(story: StoryEntity)

    /**
     * Returns the row id; REPLACE overwrites a story whose id is already present instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(story: StoryEntity): Long?

    @Query("SELECT * FROM Stories where storyName = :name")
    suspend fun getByName(name: String): StoryEntity?

    @Delete
    suspend fun delete(story: StoryEntity)

    /** Unselects every story (and clears their lastGeneration). */
    @Query("UPDATE Stories set selected = 0, lastGeneration = null")
    suspend fun updateLastUpdate()

    /** Selects the story id; callers unselect the others first (updateLastUpdate()). */
    @Query("UPDATE Stories set selected = 1 WHERE id = :id")
    suspend fun deleteUnusedImages(id: Long)
}
