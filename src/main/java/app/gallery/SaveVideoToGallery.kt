/*
 * Copies a finished MP4 from the directory that AppUtils.getSafeDirectory returns for fileName
 * into the shared Movies folder, and reports progress to a FlowCollector of LoadResult. The
 * collector gets LOADING first, then SUCCESS or ERROR. If the source file is missing or storage is
 * unmounted at the main check, invoke throws an Exception instead. On API 29 and later the copy
 * goes through a pending MediaStore entry, which is published or deleted afterwards. On older
 * versions the file is written straight into the public Movies directory and passed to the media
 * scanner.
 */
package app.gallery

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.flow.FlowCollector
import app.common.LoadResult
import app.common.LoadState
import app.ui.util.AppUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class SaveVideoToGallery (private val context: Context, private val fileName: String) {
    /**
     * All copying is blocking I/O done directly in the caller's coroutine context; suspension
     * happens only at the emit calls.
     */
    suspend operator fun invoke(collector: FlowCollector<LoadResult<Unit>>) {
        collector.emit(LoadResult(LoadState.LOADING, null, null))
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            collector.emit(LoadResult(LoadState.ERROR, null, Exception()))
        }
        // The source file name is fixed; only the directory depends on fileName.
        val path =
            "${AppUtils.getSafeDirectory(context, fileName)}${File.separator}audio_video_output.mp4"
        val file = File(path)

        if (file.exists() && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (Build.VERSION.SDK_INT >= 29) {
                // The display name is fileName plus whatever MediaFileUtils.createTimestampName
                // returns, so repeated saves of one fileName differ only by that value.
                val newFileName = "${fileName}${MediaFileUtils.createTimestampName()}.mp4"
                val resolver = context.contentResolver
                // The entry stays pending until the copy is finished
                val contentValues = ContentValues().apply {
                    // RELATIVE_PATH places the entry in the Movies collection on shared storage.
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES
                    )
                    put(MediaStore.MediaColumns.TITLE, newFileName)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    // MediaStore keeps DATE_ADDED in seconds but DATE_TAKEN in milliseconds, so
                    // only this value is divided; for example, 5,000 ms becomes 5.
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(
                        MediaStore.MediaColumns.DATE_TAKEN,
                        System.currentTimeMillis()
                    )
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val uri = if (file.path != null) {
                    resolver.insert(
                        MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL_PRIMARY
                        ),
                        contentValues
                    )
                } else {
                    null
                }
                // result is true only when the descriptor opened and the whole stream was copied;
                // a null uri or a null descriptor gives false.
                val result = uri?.let { newFileUri ->
                    try {
                        context.contentResolver.openFileDescriptor(newFileUri, "w")?.use { pfd ->
                            FileOutputStream(pfd.fileDescriptor).use { outputStream ->
                                file.inputStream().use { inputStream ->
                                    inputStream.copyTo(outputStream)
                                }
                            }
                            true
                        }
                    } catch (e: Exception) {
                        // On a copy failure the half-written pending row is removed before the
                        // exception reaches the caller, so no partial item is left in the
                        // collection.
                        resolver.delete(newFileUri, null, null)
                        throw e
                    }
                } ?: false

                if (result && uri != null) {
                    // Clearing first means the update changes only IS_PENDING, and setting it to 0
                    // makes the item visible to other apps.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    uri.path?.let {
                        val galleryFile = File(it)
                        MediaScannerConnection.scanFile(
                            context,
                            Array<String>(1) { galleryFile.toString() },
                            Array<String?>(1) { galleryFile.name },
                            null
                        )
                        collector.emit(LoadResult(LoadState.SUCCESS, Unit, null))
                    } ?: run {
                        collector.emit(LoadResult(LoadState.ERROR, null, Exception()))
                    }
                } else {
                    // This branch covers a descriptor that could not be opened; the inserted row
                    // is removed before ERROR is reported.
                    if (uri != null) {
                        resolver.delete(uri, null, null)
                    }
                    collector.emit(LoadResult(LoadState.ERROR, null, Exception()))
                }
            } else {
                val galleryPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                // Creates the Movies directory if it is absent; an existing directory is left as
                // it is.
                galleryPath.mkdirs()
                val galleryFile = File(
                    "${galleryPath.path}${File.separator}$fileName${MediaFileUtils.createTimestampName()}.mp4"
                )
                FileInputStream(file).use { inputStream ->
                    FileOutputStream(galleryFile).use { outputStream ->
                        val inputChannel = inputStream.channel
                        val outputChannel = outputStream.channel
                        inputChannel.transferTo(
                            0,
                            inputChannel.size(),
                            outputChannel
                        )
                    }
                }
                // The scan registers the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(
                    context,
                    Array<String>(1) { galleryFile.toString() },
                    Array<String?>(1) { galleryFile.name },
                    null
                )
                collector.emit(LoadResult(LoadState.SUCCESS, Unit, null))
            }
        } else {
            // Reached when the source file is missing or storage is not mounted; the caller sees
            // this as an exception from invoke rather than as an ERROR emission.
            throw Exception()
        }
    }
}
