/*
 * Room builds the Stories, Personas and PostedMessages tables from the three entities and converts
 * column types through AppInitializer. Callers reach each table through its abstract getter, and
 * version 25 is compared with the stored database when it opens.
 */
package com.zensara.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zensara.local.dao.PersonaDao
import com.zensara.local.dao.PostedMessageDao
import com.zensara.local.dao.StoryDao
import com.zensara.local.models.PersonaEntity
import com.zensara.local.models.PostedMessageEntity
import com.zensara.local.models.StoryEntity
import converters.AppInitializer

/** The app's database "ZensaRaDb"; AppDatabase_Impl is its generated implementation. */
@Database(entities = [StoryEntity::class, PersonaEntity::class, PostedMessageEntity::class], version = 25, exportSchema = false)
@TypeConverters(AppInitializer::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun storyDao(): StoryDao

    abstract fun personaDao(): PersonaDao

    abstract fun postedMessageDao(): PostedMessageDao
}
