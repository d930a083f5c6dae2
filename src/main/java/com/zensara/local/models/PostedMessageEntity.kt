package com.zensara.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of PostedMessages: content holds the typing steps joined by "\u000C" (or a "__comment_" /
 * "__imageUri_" value); perfectContent is "" for a text, else the same value as content.
 */
@Entity(
    tableName = "PostedMessages",
    foreignKeys = [
        ForeignKey(entity = PersonaEntity::class, parentColumns = ["id"], childColumns = ["personId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = StoryEntity::class, parentColumns = ["id"], childColumns = ["storyId"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index("personId"), Index("storyId")],
)
data class PostedMessageEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long?,
    @JvmField var storyName: String,
    @JvmField var index: Int,
    @JvmField var content: String,
    @JvmField var perfectContent: String,
    @JvmField var isRight: Boolean,
    @JvmField var ratio: Float?,
    @JvmField var duration: Int?,
    @JvmField var personId: Long,
    @JvmField var storyId: Long,
) {
    /** Columns under the names of the story file export. */
    val characterId: Long get() = personId
    val text: String get() = content
}
