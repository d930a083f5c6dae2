package app.export

import com.zensara.model.export.MessageExport
import com.zensara.model.export.StoryExport

/* The story file's keys under the names the importer (StoryExportSaver) reads. */

/** The side characters' ids. */
val StoryExport.leftCharacterId: Int? get() = leftCharacter
val StoryExport.rightCharacterId: Int? get() = rightCharacter

/** A message's left side ("first") and right side ("second"). */
val MessageExport.characterId: Int? get() = leftCharacter
val MessageExport.text: String? get() = leftMessage
val MessageExport.image: String? get() = leftImageFile
val MessageExport.secondCharacterId: Int? get() = rightCharacter
val MessageExport.secondText: String? get() = rightMessage
val MessageExport.secondImage: String? get() = rightImageFile
val MessageExport.gifDuration: Float? get() = gifRecordTime
val MessageExport.imageRatio: Float? get() = ratio
