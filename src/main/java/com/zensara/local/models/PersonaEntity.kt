package com.zensara.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of Personas: type is the PersonaSide ordinal, soundId the AvatarStyle ordinal. */
@Entity(
    tableName = "Personas",
    foreignKeys = [ForeignKey(entity = StoryEntity::class, parentColumns = ["id"], childColumns = ["storyId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("storyId")],
)
data class PersonaEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long?,
    @JvmField var type: Int,
    @JvmField var name: String,
    @JvmField var color: Int,
    @JvmField var textColor: Int,
    @JvmField var avatarFile: String,
    @JvmField var soundId: Int,
    @JvmField var storyId: Long,
) {
    /** type under the name the story jobs use: the PersonaSide ordinal. */
    var side: Int
        get() = type
        set(value) {
            type = value
        }

    /** Columns under the names of the story file export. */
    val characterId: Long? get() = id
    val avatarImageFile: String get() = avatarFile
    val fontColor: Int get() = textColor
    val style: Int get() = soundId
}
