package com.next.nlp.admin.schoolfeed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File helpers of the post screen: picked content becomes a local file that can be uploaded.
 */
object Utils {

    private val YOUTUBE_URL = Regex(
        "^(https?://)?(www\\.|m\\.)?(youtube\\.com/(watch\\?\\S*v=|embed/|shorts/|v/)|youtu\\.be/)[\\w-]{6,}\\S*$",
        RegexOption.IGNORE_CASE
    )

    /**
     * A file uri gives its path; a content uri is copied into the cache folder under its display
     * name. Null when the uri can't be read.
     */
    @JvmStatic
    fun getFilePathFromURI(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            val name = queryName(context, uri)?.substringAfterLast('/')
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: ("file_" + System.currentTimeMillis())
            val target = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { inp -> FileOutputStream(target).use { inp.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun queryName(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && it.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                return it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/')
    }

    /**
     * A new empty JPEG file in the app's pictures folder for the camera to write into.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(activity: Activity): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
    }

    @JvmStatic
    fun isYoutubeUrl(url: String): Boolean = YOUTUBE_URL.matches(url.trim())
}
