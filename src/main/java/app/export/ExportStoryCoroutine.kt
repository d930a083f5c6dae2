/*
 * Exports one story as a zip archive and emits its shareable URI through the given collector. It
 * loads the story row by id and emits an ERROR result if there is none; otherwise it reads the
 * story's characters and messages and turns stored enum ordinals into the export's strings and
 * codes. The result is a StoryExport. The export directory is then cleared, and each referenced
 * media path is replaced with the result of copyUriToCache. The object is serialized with Moshi
 * into config.json, every plain file in the export directory is zipped into the story file, and a
 * FileProvider URI for that file is emitted as SUCCESS.
 */
package app.export

import android.graphics.Color
import android.net.Uri
import android.os.CancellationSignal
import androidx.core.content.FileProvider
import com.squareup.moshi.Moshi
import app.dao.StoryCursorCallable
import androidx.room.RoomSQLiteQuery as RoomStatement
import okio.Buffer as BufferSource
import com.squareup.moshi.JsonWriter
import app.story.PersonaSide
import app.video.ImageOrientation
import app.video.TypingIndicator
import app.video.TypingSpeed
import app.avatar.AvatarStyle
import app.common.LoadResult
import app.common.LoadState
import com.zensara.local.models.StoryEntity as Story
import app.ui.util.copyUriToCache
import app.ui.util.executeQuery
import app.ui.util.getCurrentExportDir
import app.ui.util.getStoryFile
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters.SymbolicLinkAction
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.AesVersion
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import com.zensara.model.export.CharacterExport
import com.zensara.model.export.ColorExport
import com.zensara.model.export.MessageExport
import com.zensara.model.export.StoryExport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds a JSON story archive and emits ready URI or error.
 */
suspend fun ExportRepository.exportStory(
    storyId: Long,
    collector: FlowCollector<LoadResult<Uri>>
) {
    val dao = storyDao
    // The query has one placeholder, so the statement is acquired with an argument count of 1 and
    // the id is bound at index 1.
    val statement = RoomStatement.acquire("SELECT * FROM Stories WHERE id= ?", 1)
    statement.bindLong(1, storyId)
    val cancellationSignal = CancellationSignal()
    val callable = StoryCursorCallable(dao, statement, 0)
    // A null result means no row matched; the elvis branch emits the error and returns, so nothing
    // below runs without a story.
    val story = executeQuery(dao.database, cancellationSignal, callable) as Story?
        ?: return collector.emit(
            LoadResult(
                state = LoadState.ERROR,
                data = null,
                error = Throwable("No story"),
            )
        )
    // Either side lookup may give null; the export then carries a null id for that side.
    val leftCharacter = characterDao.getCharacterBySide(PersonaSide.Left.ordinal, storyId)
    val rightCharacter = characterDao.getCharacterBySide(PersonaSide.Right.ordinal, storyId)
    val characters = characterDao.getCharactersByStoryId(storyId)
    val messages = messageDao.getMessages(storyId)
    // Aspect ratio is stored as an ordinal: the VERTICAL_KEYBOARD ordinal becomes
    // "verticalWithKeyboard", and any unknown ordinal falls back to "square".
    val aspectRatio = when {
        story.aspectRatio == ImageOrientation.SQUARE.ordinal -> "square"
        story.aspectRatio == ImageOrientation.VERTICAL.ordinal -> "vertical"
        story.aspectRatio == ImageOrientation.VERTICAL_KEYBOARD.ordinal -> "verticalWithKeyboard"
        else -> "square"
    }
    val inactiveCharacterTransparency = -1
    val addBeforeVideoTitle = story.videoTitle.isNotEmpty()
    // The flag is the inverse of showCorrections, so showCorrections = true gives 0.
    val addAfterVideo = !story.showCorrections
    val typingIndicator = when {
        story.typingIndicator == TypingIndicator.ACTIVATED.ordinal -> "showTypingAll"
        story.typingIndicator == TypingIndicator.DISABLED.ordinal -> "showTypingNone"
        story.typingIndicator == TypingIndicator.RIGHT.ordinal -> "showTypingRight"
        story.typingIndicator == TypingIndicator.LEFT.ordinal -> "showTypingLeft"
        else -> "showTypingAll"
    }
    // Speed maps to a signed step: FAST gives 1, MEDIUM gives 0 and SLOW gives -1; unknown
    // ordinals give 0.
    val typingSpeed = when {
        story.typingSpeed == TypingSpeed.FAST.ordinal -> 1
        story.typingSpeed == TypingSpeed.MEDIUM.ordinal -> 0
        story.typingSpeed == TypingSpeed.SLOW.ordinal -> -1
        else -> 0
    }
    val typingSound = when {
        story.typingSound -> "typingSoundOn"
        else -> "typingSoundOff"
    }
    val colorTheme = when {
        story.darkTheme -> "dark"
        else -> "light"
    }
    val exportStory = StoryExport(
        story.name,
        aspectRatio,
        inactiveCharacterTransparency,
        story.backgroundImage,
        null,
        null,
        if (addBeforeVideoTitle) 1 else 0,
        story.videoTitle,
        if (addAfterVideo) 1 else 0,
        typingIndicator,
        typingSpeed,
        typingSound,
        colorTheme,
        null,
        leftCharacter?.characterId?.toInt(),
        rightCharacter?.characterId?.toInt(),
        characters.map {
            // characterId!! throws if any character lacks an id, which aborts the whole export.
            CharacterExport(
                it.characterId!!.toInt(),
                it.name,
                it.avatarImageFile,
                ColorExport(
                    Color.red(it.color).toFloat(),
                    Color.green(it.color).toFloat(),
                    Color.blue(it.color).toFloat(),
                ),
                ColorExport(
                    Color.red(it.fontColor).toFloat(),
                    Color.green(it.fontColor).toFloat(),
                    Color.blue(it.fontColor).toFloat(),
                ),
                when {
                    // The style ordinal maps to a fixed export code, and any unmatched ordinal
                    // becomes 2.
                    it.style == AvatarStyle.DefaultLeft.ordinal -> 0
                    it.style == AvatarStyle.DefaultRight.ordinal -> 1
                    it.style == AvatarStyle.EightNote.ordinal -> 2
                    it.style == AvatarStyle.Bird.ordinal -> 3
                    it.style == AvatarStyle.Robot2.ordinal -> 4
                    it.style == AvatarStyle.Robot1.ordinal -> 5
                    it.style == AvatarStyle.Star.ordinal -> 6
                    it.style == AvatarStyle.Bow.ordinal -> 7
                    it.style == AvatarStyle.Lightning.ordinal -> 8
                    it.style == AvatarStyle.Braker.ordinal -> 9
                    else -> 2
                }
            )
        },
        messages.map {
            MessageExport().apply {
                val id = it.characterId
                val side = it.isRight
                // isRight decides which side receives both the character id and the content; the
                // other side's fields stay at MessageExport's defaults.
                if (side) {
                    this.rightCharacter = id.toInt()
                } else {
                    this.leftCharacter = id.toInt()
                }
                // A "__comment_" prefix marks the message as a comment (comment = 1), and the
                // prefix is stripped; for example "__comment_Hi" on the right gives rightMessage
                // "Hi".
                if (it.text.startsWith("__comment_")) {
                    comment = 1
                    if (side) {
                        rightMessage = it.text.removePrefix("__comment_")
                    } else {
                        leftMessage = it.text.removePrefix("__comment_")
                    }
                } else if (it.text.startsWith("__imageUri_")) {
                    comment = 0
                    ratio = it.ratio
                    if (side) {
                        rightImageFile = it.text.removePrefix("__imageUri_")
                    } else {
                        leftImageFile = it.text.removePrefix("__imageUri_")
                    }
                } else {
                    comment = 0
                    if (side) {
                        rightMessage = it.text.replace("\u000C", "\u001B")
                    } else {
                        leftMessage = it.text.replace("\u000C", "\u001B")
                    }
                }
            }
        }.toMutableList()
    )

    val currentExportDir = getCurrentExportDir(context)
    if (currentExportDir.isDirectory) {
        // File.delete() fails on a non-empty subdirectory, so only plain files and empty
        // subdirectories are removed here.
        currentExportDir.listFiles().forEach { if (it.exists()) it.delete() }
    }
    currentExportDir.delete()
    if (exportStory.backgroundImageFile?.isNotEmpty() == true) {
        // Background, avatar and message image paths are rewritten in place, so the JSON written
        // below records what copyUriToCache returned rather than the stored value.
        exportStory.backgroundImageFile =
            copyUriToCache(context, exportStory.backgroundImageFile!!)
    }
    exportStory.characters.forEach {
        if (it.avatarImageFile?.isNotEmpty() == true) {
            it.avatarImageFile = copyUriToCache(context, it.avatarImageFile!!)
        }
    }
    exportStory.messages.forEach {
        if (it.leftImageFile?.isNotEmpty() == true) {
            it.leftImageFile = copyUriToCache(context, it.leftImageFile!!)
        }
        if (it.rightImageFile?.isNotEmpty() == true) {
            it.rightImageFile = copyUriToCache(context, it.rightImageFile!!)
        }
    }

    // Moshi builds the adapter reflectively, with no qualifier annotations and no field name.
    val adapter = Moshi.Builder().build().adapter<StoryExport>(
        StoryExport::class.java, emptySet(), null
    )
    val buffer = BufferSource()
    try {
        // The writer targets an in-memory buffer, so an IOException is not expected; it is
        // rethrown as AssertionError instead of being declared.
        adapter.toJson(JsonWriter.of(buffer), exportStory)
    } catch (e: IOException) {
        throw AssertionError(e)
    }
    // readUtf8 drains the buffer into a string.
    val jsonStory = buffer.readUtf8()
    // Any failure writing config.json propagates to the caller, and zipping does not go ahead.
    val fileName = getCurrentExportDir(context).toString() + File.separator + "config.json"
    val file = File(fileName)
    val fos = FileOutputStream(file)
    // Kotlin's toByteArray() encodes as UTF-8 by default.
    fos.write(jsonStory.toByteArray())
    fos.close()

    val parameters = ZipParameters().apply {
        compressionMethod = CompressionMethod.DEFLATE
        compressionLevel = CompressionLevel.NORMAL
        encryptionMethod = EncryptionMethod.NONE
        aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        aesVersion = AesVersion.TWO
        // Every zip entry gets the current time as its modification time.
        lastModifiedFileTime = System.currentTimeMillis()
        isWriteExtendedLocalFileHeader = true
        // Entries whose names already exist in the target zip are replaced rather than duplicated.
        isOverrideExistingFilesInZip = true
        symbolicLinkAction = SymbolicLinkAction.INCLUDE_LINKED_FILE_ONLY
        compressionMethod = CompressionMethod.STORE
    }
    val storyName = exportStory.name
    // The zip path comes from the story name, and the same lookup is repeated at the end to build
    // the URI.
    val zipFile = ZipFile(File(getStoryFile(context, storyName).path))
    // Only plain files are archived; listFiles() returns null for a missing directory, and that
    // case becomes an empty list.
    val inputFiles = getCurrentExportDir(context).listFiles()?.filter { !it.isDirectory } ?: listOf()
    if (inputFiles.isEmpty()) {
        throw ZipException("input file List is null or empty")
    }
    zipFile.addFiles(inputFiles, parameters)

    // The authority must match the one declared for the app's FileProvider, or getUriForFile
    // throws.
    val uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        getStoryFile(context, storyName)
    )

    collector.emit(
        LoadResult(
            state = LoadState.SUCCESS,
            data = uri,
            error = null,
        )
    )
}
