/*
 * Reads a story's messages and writes single messages. getMessages and insert only forward to the
 * Room-backed methods.
 */
package com.zensara.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zensara.local.AppDatabase
import com.zensara.local.models.PostedMessageEntity

/** PostedMessages table; app.dao.MessageDao is the generated implementation. */
@Dao
interface PostedMessageDao {
    val db: AppDatabase

    /**
     * index is quoted because it is an SQL keyword. Ordering by it returns messages in their
     * stored order, and an unknown storyId gives an empty list.
     */
    @Query("SELECT * FROM PostedMessages WHERE storyId = :storyId ORDER BY `index`")
    suspend fun getByStoryId(storyId: Long): List<PostedMessageEntity>

    suspend fun getMessages(storyId: Long): List<PostedMessageEntity> = getByStoryId(storyId)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: PostedMessageEntity): Long

    suspend fun insert(message: PostedMessageEntity): Long = insertMessage(message)
}
