package com.zensara.model.export

import app.json.adapter.JsonClass

/**
 * Every property has a null default, so a message object with any subset of keys, even none at
 * all, can be built.
 */
@JsonClass(generateAdapter = true)
data class MessageExport(
	var comment: Int? = null,
	var leftCharacter: Int? = null,
	var leftMessage: String? = null,
	var leftImageFile: String? = null,
	val leftImageCover: String? = null,
	var rightCharacter: Int? = null,
	var rightMessage: String? = null,
	var rightImageFile: String? = null,
	val rightImageCover: String? = null,
	val gifRecordTime: Float? = null,
	val gifLoopCount: Int? = null,
	val imageHeight: Float? = null,
	val imageWidth: Float? = null,
	var ratio: Float? = null,
)
