package app.export

import android.net.Uri
import app.files.getCurrentImportationDir
import com.squareup.moshi.Moshi
import com.zensara.model.export.StoryExport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

/**
 * Reads a .story file (a zip of config.json and its media): copies it from uri into
 * current_importation, unzips it there and parses config.json. StoryExportSaver then takes the
 * media from that directory.
 */
suspend fun ExportRepository.readStoryFile(uri: Uri): StoryExport = withContext(Dispatchers.IO) {
    val importDir = getCurrentImportationDir(context)
    importDir.listFiles()?.forEach { it.deleteRecursively() }
    importDir.mkdirs()
    val storyFile = File(importDir, "import.story")
    val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot read $uri")
    input.use { stream -> storyFile.outputStream().use { stream.copyTo(it) } }
    ZipFile(storyFile).extractAll(importDir.path)
    storyFile.delete()
    val json = File(importDir, "config.json").readText()
    Moshi.Builder().build().adapter(StoryExport::class.java).fromJson(json)
        ?: throw IllegalArgumentException("Empty config.json")
}
