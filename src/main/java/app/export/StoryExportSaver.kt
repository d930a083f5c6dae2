/*
 * Rebuilds a story from a StoryExport in the local database and copies its files from the current
 * importation directory into the avatars directory. save inserts the story row first, then either
 * three default characters or each exported character, and each character is followed by its
 * messages, which need the new story and character ids. Exported codes become enum ordinals, with
 * a fallback for unknown values. Every exported file name passes through fileInside before a copy,
 * and a failed copy leaves an empty path instead of stopping the import.
 */
package app.export

import android.net.Uri
import app.avatar.AvatarStyle
import app.defaults.createLeftItem
import app.defaults.createRightItem
import app.defaults.createUnsetItem
import app.entity.CharacterEntity
import app.entity.MessageEntity
import app.entity.StoryEntity
import app.files.copyFile
import app.files.createAvatarFile
import app.files.getAvatarsDir
import app.files.getCurrentImportationDir
import app.format.toColorInt
import app.format.toMessageText
import app.images.generateImageKey
import app.mapper.toCharacterEntity
import app.video.ImageOrientation
import app.video.TypingIndicator
import app.video.TypingSpeed
import app.story.PersonaSide
import com.zensara.model.export.CharacterExport
import com.zensara.model.export.MessageExport
import com.zensara.model.export.StoryExport
import java.io.File
import java.util.Date

internal class StoryExportSaver(
  private val storyExport: StoryExport,
  private val repository: ExportRepository,
  private val title: String?
) {
  /**
   * When the constructor title is not null, it replaces the exported name on the story and on
   * every message row.
   */
  suspend fun save() {
    val context = repository.context

    // A missing background file name gives null and a failed copy gives an empty string, and
    // orEmpty below stores both as an empty path.
    val backgroundImagePath = storyExport.backgroundImageFile?.let { tempFildeName ->
      try {
        val importDir = getCurrentImportationDir(context)
        val tempAvatarFile = fileInside(importDir, tempFildeName)
        val avatarFile = fileInside(File("${getAvatarsDir(context)}"), tempFildeName)
        tempAvatarFile.copyFile(avatarFile)
        createAvatarFile(context, tempFildeName)
        Uri.fromFile(avatarFile).toString()
      } catch (e: Exception) {
        ""
      }
    }

    // Insert story
    val storyEntity = StoryEntity(
      null,
      title ?: storyExport.name,
      Date(),
      storyExport.colorTheme == "dark",
      when (storyExport.aspectRatio) {
        "vertical" -> ImageOrientation.VERTICAL
        "square" -> ImageOrientation.SQUARE
        "verticalWithKeyboard" -> ImageOrientation.VERTICAL_KEYBOARD
        else -> ImageOrientation.VERTICAL
      }.ordinal,
      when (storyExport.speed) {
        -1 -> TypingSpeed.SLOW
        // Speed -1 maps to slow, 0 to medium and 1 to fast, and any other number, such as 2, also
        // becomes medium.
        0 -> TypingSpeed.MEDIUM
        1 -> TypingSpeed.FAST
        else -> TypingSpeed.MEDIUM
      }.ordinal,
      when (storyExport.showTyping) {
        "showTypingAll" -> TypingIndicator.ACTIVATED
        "showTypingLeft" -> TypingIndicator.LEFT
        "showTypingNone" -> TypingIndicator.DISABLED
        "showTypingRight" -> TypingIndicator.RIGHT
        else -> TypingIndicator.ACTIVATED
      }.ordinal,
      storyExport.typingSound == "typingSoundOn",
      storyExport.hideCorrections == 0,
      true,
      if (storyExport.insertVideoTitle == 1) storyExport.videoTitle.orEmpty() else "",
      backgroundImagePath.orEmpty(),
      Date(),
      null,
      null
    )
    // A null id from the story insert ends the import before any character or message is written.
    val storyId = repository.database.insert(storyEntity) ?: return

    // Insert characters
    if (storyExport.characters.isNullOrEmpty()) {
      // An export with a null or empty character list gets the default left, right and unset
      // characters, and none of its messages are imported, because messages are saved only per
      // character.
      repository.storyHelper.insert(createLeftItem().toCharacterEntity(storyId))
      repository.storyHelper.insert(createRightItem().toCharacterEntity(storyId))
      repository.storyHelper.insert(createUnsetItem().toCharacterEntity(storyId))
    } else {
      storyExport.characters.forEach { character ->
        saveCharacter(character, storyId)
      }
    }

    // Runs only after every character and its messages have been inserted under this story id.
    repository.database.updateLastUpdate()
    repository.database.deleteUnusedImages(storyId)
  }

  /**
   * Inserts one character and then the messages it speaks, and a null character id skips those
   * messages, because each message row needs that id.
   */
  private suspend fun saveCharacter(
   characterExport: CharacterExport,
   storyId: Long
  ) {
    val context = repository.context

    val avatarPath = characterExport.avatarFile?.let { tempFildeName ->
      try {
        val importDir = getCurrentImportationDir(context)
        val tempAvatarFile = fileInside(importDir, tempFildeName)
        val avatarFile = fileInside(File("${getAvatarsDir(context)}"), tempFildeName)
        tempAvatarFile.copyFile(avatarFile)
        createAvatarFile(context, tempFildeName)
        Uri.fromFile(avatarFile).toString()
      } catch (e: Exception) {
        ""
      }
    }

    // The ids are checked in order, so a character that matches both leftCharacterId and
    // rightCharacterId becomes Left, and one that matches neither becomes Unset.
    val side = when (characterExport.id) {
      storyExport.leftCharacterId -> PersonaSide.Left
      storyExport.rightCharacterId -> PersonaSide.Right
      else -> PersonaSide.Unset
    }

    // Codes 0 to 9 each pick a style, and any other code, negative or above 9, falls back to the
    // same style as code 2.
    val avatarStyle = when (characterExport.avatarStyle) {
      0 -> AvatarStyle.DefaultLeft
      1 -> AvatarStyle.DefaultRight
      2 -> AvatarStyle.EightNote
      3 -> AvatarStyle.Bird
      4 -> AvatarStyle.Robot2
      5 -> AvatarStyle.Robot1
      6 -> AvatarStyle.Star
      7 -> AvatarStyle.Bow
      8 -> AvatarStyle.Lightning
      9 -> AvatarStyle.Braker
      else -> AvatarStyle.EightNote
    }

    // A missing bubble or text color falls back to a fixed color integer, and side and style are
    // stored as enum ordinals.
    val characterId = repository.storyHelper.insert(
      CharacterEntity(
        null,
        side.ordinal,
        characterExport.name,
        characterExport.bubbleColor?.toColorInt() ?: -10827526,
        characterExport.textColor?.toColorInt() ?: -1,
        avatarPath.orEmpty(),
        avatarStyle.ordinal,
        storyId
      )
    ) ?: return

    // Keep only the messages of this character that carry a text or an image
    storyExport.messages
      .filter { message ->
        (message.secondCharacterId == characterExport.id && !message.secondText.isNullOrEmpty()) ||
          (message.characterId == characterExport.id && !message.text.isNullOrEmpty()) ||
          (message.secondCharacterId == characterExport.id && !message.secondImage.isNullOrEmpty()) ||
          (message.characterId == characterExport.id && !message.image.isNullOrEmpty())
      }
      .forEach { message ->
        saveMessage(message, characterExport, characterId, storyId)
      }
  }

  /**
   * Stores one message row for one speaker, and a message with two speakers reaches here once for
   * each matching character, so each speaker gets its own row.
   */
  private suspend fun saveMessage(
   messageExport: MessageExport,
   characterExport: CharacterExport,
   characterId: Long,
   storyId: Long
  ) {
    val context = repository.context

    // A message with both a first and a second speaker is saved once under each matching
    // character, and this flag is true only for the second speaker's copy.
    val isSecond = messageExport.secondCharacterId == characterExport.id &&
      (!messageExport.secondText.isNullOrEmpty() || !messageExport.secondImage.isNullOrEmpty())
    // Each speaker's copy takes its own image and text.
    val imagePath = (if (isSecond) messageExport.secondImage else messageExport.image)?.let { tempFildeName ->
      val gifDuration = messageExport.gifDuration
      // Animated images and still images are stored under different prefixes
      val prefix = if (gifDuration != null && gifDuration > 0.0f) "gif_message_" else "img_message_"
      // Any failure here, including a name rejected by fileInside, yields an empty string, which
      // is not null, so the image key below is the "__imageUri_" prefix alone.
      try {
        val importDir = getCurrentImportationDir(context)
        val tempImageFile = fileInside(importDir, tempFildeName)
        val imageFile = fileInside(File("${getAvatarsDir(context)}"), "$prefix$tempFildeName")
        tempImageFile.copyFile(imageFile)
        createAvatarFile(context, tempFildeName)
        Uri.fromFile(imageFile).toString()
      } catch (e: Exception) {
        ""
      }
    }

    // removePrefix drops at most one leading form-feed character, and any further ones stay in the
    // text.
    val content = messageExport.toMessageText(imagePath, isSecond).removePrefix("\u000C")
    // A message with an image path is keyed by that path, and any other message gets a key
    // generated from its text built without an image.
    val imageKey = if (imagePath != null) {
      "__imageUri_$imagePath"
    } else {
      generateImageKey(messageExport.toMessageText(null, isSecond))
    }
    val imageWidth = messageExport.imageWidth
    val imageHeight = messageExport.imageHeight
    // When both width and height are present, they take priority over the exported ratio.
    val imageRatio = if (imageWidth != null && imageHeight != null) {
      imageWidth / imageHeight
    } else {
      messageExport.imageRatio
    }

    // The position is found by identity (===), so equal-looking messages keep their own index, and
    // both speakers' rows for one message share the same position.
    repository.storyDeleter.insert(
      MessageEntity(
        null,
        title ?: storyExport.name,
        storyExport.messages.indexOfFirst { it === messageExport },
        content,
        imageKey,
        isSecond,
        imageRatio,
        null,
        characterId,
        storyId
      )
    )
  }

  /**
   * Builds the file for name inside dir and rejects it unless its canonical path lies below the
   * canonical dir; with dir /data/imports, "a.png" resolves to /data/imports/a.png and passes,
   * while "../a.png" resolves to /data/a.png and throws IllegalArgumentException.
   */
  private fun fileInside(dir: File, name: String): File {
    val file = File("${dir.path}${File.separator}$name")
    val base = dir.canonicalFile
    if (!file.canonicalFile.path.startsWith(base.path + File.separator)) {
      throw IllegalArgumentException("Invalid file name: $name")
    }
    return file
  }
}
