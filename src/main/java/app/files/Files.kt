@file:JvmName("Files")

package app.files

import android.content.Context
import app.ui.util.AppUtils
import java.io.File

// Kotlin names of AppUtils' file helpers used by the import code; each hands on to AppUtils.

fun getAvatarsDir(context: Context): File = AppUtils.getAvatarsDir(context)

fun getCurrentImportationDir(context: Context): File = AppUtils.getCurrentImportationDir(context)

fun createAvatarFile(context: Context, name: String) = AppUtils.createAvatarFile(context, name)

fun File.copyFile(target: File) = AppUtils.copyFile(this, target)
