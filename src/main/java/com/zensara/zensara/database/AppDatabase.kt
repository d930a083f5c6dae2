/*
 * Room database giving access to the posted-message and persona DAOs; Room generates the getter
 * implementations.
 */
package com.zensara.zensara.database

import androidx.room.RoomDatabase
import com.zensara.zensara.database.message.PostedMessageDao
import com.zensara.zensara.database.persona.PersonaDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getSoundDao(): PostedMessageDao

    abstract fun getPersonDao(): PersonaDao
}
