package com.zensara.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A row of Stories: one story and its settings (enums stored by ordinal). */
@Entity(tableName = "Stories")
data class StoryEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long?,
    @JvmField var storyName: String,
    @JvmField var date: Date,
    @JvmField var isDarkMode: Boolean,
    @JvmField var videoFormat: Int,
    @JvmField var videoSpeed: Int,
    @JvmField var videoInputType: Int,
    @JvmField var isKeyBoardSoundActivated: Boolean,
    @JvmField var isCorrectionActivated: Boolean,
    @JvmField var selected: Boolean,
    @JvmField var visibleStoryName: String,
    @JvmField var backgroundFile: String,
    @JvmField var lastUpdate: Date,
    @JvmField var lastGeneration: Date?,
    @JvmField var generatedUri: String?,
) {
    /** Settings under the names the story jobs read. */
    val hasWatchedRewardAd: Boolean get() = isDarkMode
    val keyBoardSoundActivated: Boolean get() = isKeyBoardSoundActivated
    val correctionActivated: Boolean get() = isCorrectionActivated

    /** Settings under the names of the story file export. */
    val name: String get() = storyName
    val aspectRatio: Int get() = videoFormat
    val typingSpeed: Int get() = videoSpeed
    val typingIndicator: Int get() = videoInputType
    val typingSound: Boolean get() = isKeyBoardSoundActivated
    val showCorrections: Boolean get() = isCorrectionActivated
    val darkTheme: Boolean get() = isDarkMode
    val videoTitle: String get() = visibleStoryName
    val backgroundImage: String get() = backgroundFile
}
