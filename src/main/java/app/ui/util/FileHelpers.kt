@file:JvmName("FileHelpers")

package app.ui.util

import android.content.Context
import java.io.File

// Kotlin names of AppUtils' file helpers used by the export code; each hands on to AppUtils.

fun getStoryFile(context: Context, name: String): File = AppUtils.getStoryFile(context, name)

fun getCurrentExportDir(context: Context): File = AppUtils.getCurrentExportDir(context)

fun copyUriToCache(context: Context, uri: String): String = AppUtils.copyUriToCache(context, uri)
