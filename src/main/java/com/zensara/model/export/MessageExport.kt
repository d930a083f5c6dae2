/*
 * Holds one exported chat message for Moshi JSON: each side has a character, text and image
 * fields, plus shared GIF timing and image size values.
 */
package com.zensara.model.export

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MessageExport(
	@JvmField var comment: Int? = null,
	@JvmField var leftCharacter: Int? = null,
	@JvmField var leftMessage: String? = null,
	@JvmField var leftImageFile: String? = null,
	@JvmField val leftImageCover: String? = null,
	@JvmField var rightCharacter: Int? = null,
	@JvmField var rightMessage: String? = null,
	@JvmField var rightImageFile: String? = null,
	@JvmField val rightImageCover: String? = null,
	@JvmField val gifRecordTime: Float? = null,
	@JvmField val gifLoopCount: Int? = null,
	@JvmField val imageHeight: Float? = null,
	@JvmField val imageWidth: Float? = null,
	@JvmField var ratio: Float? = null,
)
