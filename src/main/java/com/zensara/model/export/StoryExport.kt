/*
 * Describes a whole exported story: its settings plus the character and message lists, read and
 * written by StoryExportJsonAdapter.
 */
package com.zensara.model.export

import com.squareup.moshi.JsonClass

/**
 * Only characters and messages have defaults, both empty lists; every other argument must be
 * passed, even a nullable one.
 */
@JsonClass(generateAdapter = true)
data class StoryExport(
	val name: String,
	val aspectRatio: String,
	val quality: Int?,
	var backgroundImageFile: String?,
	val circularBackgroundImage: Int?,
	val commentColor: ColorExport?,
	val insertVideoTitle: Int,
	val videoTitle: String?,
	val hideCorrections: Int,
	val showTyping: String,
	val speed: Int,
	val typingSound: String?,
	val colorTheme: String,
	val smallNames: Int?,
	val leftCharacter: Int?,
	val rightCharacter: Int?,
	val characters: List<CharacterExport> = emptyList(),
	val messages: List<MessageExport> = emptyList(),
)
