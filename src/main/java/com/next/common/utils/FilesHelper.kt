/*
 * Handles media files on disk and in the media store. It resolves a content URI to a file path,
 * names new recording files in the app's external homework directory, obtains a URI for a video,
 * and deletes the recordings. The homework directory constant ties createFile and
 * cleanUpHomeworkRecVideos to the same folder. getMediaPath reads the path from the media store
 * data column and falls back to copying the content into the app's data directory.
 */
package com.next.common.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FilesHelper {
    val TAG = "FilesHelper"
    private const val HOMEWORK_REC_VIDEO = "Homework Recorded Videos"

    @Throws(IOException::class)
    fun getMediaPath(context: Context, uri: Uri): String {
        val resolver: ContentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            var path: String? = null
            try {
                // Only the data column is queried. If the cursor has no rows, moveToFirst fails
                // and getString throws, the catch leaves path null, and the copy below runs.
                cursor = resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                if (cursor != null) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.moveToFirst()
                    // getString can also return null when the column is empty, which likewise
                    // sends the flow to the copy.
                    path = cursor.getString(columnIndex)
                } else {
                    // A null cursor sets path to an empty string. Since that is not null, it is
                    // returned as is and no copy is made.
                    path = ""
                }
            } catch (e: Exception) {
                // Fall back to copying the content into a temporary file
            }
            if (path != null) {
                return path
            }
            // The temp file is named by the current time in milliseconds, and nothing here deletes
            // it.
            val tempFile = File(context.applicationInfo.dataDir + File.separator + System.currentTimeMillis())
            // If openInputStream returns null, the copy is skipped and the path is still returned
            // even though nothing was written.
            resolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    val buffer = ByteArray(4 * 1024) // buffer size
                    var byteCount: Int
                    // Copies in 4 KiB chunks until read returns -1 at the end of the stream. use
                    // closes both streams even if a write throws.
                    while (inputStream.read(buffer).also { byteCount = it } > 0) outputStream.write(buffer, 0, byteCount)
                }
            }
            return tempFile.absolutePath
        } finally {
            // The finally closes the cursor on both return paths, and also when the copy throws an
            // IOException out to the caller.
            cursor?.close()
        }
    }

    fun createFile(context: Context?, extension: String, fileNamePrefix: String): File? {
        // Only the File object is built; nothing is created on disk.
        context ?: return null
        //get filesDir path can also use appSpecific path
        val directoryName = context.getExternalFilesDir(HOMEWORK_REC_VIDEO)?.absolutePath
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        // Names have seconds precision: prefix rec_ and extension mp4 give rec_ + yyyyMMdd_HHmmss
        // + .mp4. Two calls in the same second with the same prefix and extension therefore yield
        // the same name.
        val imageFileName = fileNamePrefix + timeStamp + "." + extension
        return File(directoryName + File.separator + imageFileName)
    }
    fun getContentUri(filepath: String?, context: Context?): Uri? {
        var uri: Uri? = null
        try {
            // A null filepath makes !! throw, and the catch turns that into a printed message and
            // a null result.
            val f = File(filepath!!)
            val fileName = f.name
            val path = Environment.DIRECTORY_MOVIES
            context ?: return null
            // From Android 10 a new MP4 row is inserted into the primary external video collection
            // under Movies, using only the file name. The file's bytes are not written here.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.Media.RELATIVE_PATH, path)
                val resolver: ContentResolver? = context.contentResolver
                if (resolver != null) {
                    uri = resolver.insert(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        values
                    )
                }
            } else {
                // Older versions get a FileProvider URI for the same file name in the public
                // Movies directory. The authority is the package name plus .provider, and a
                // missing or mismatched provider throws, which is caught below.
                uri =  FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider",
                    File(
                        Environment.getExternalStoragePublicDirectory(path),
                        fileName
                    ))
            }
            return uri
        } catch (e: Exception) {
            println(e.message)
        }
        return null
    }

    fun cleanUpHomeworkRecVideos(context: Context?) {
        context ?: return
        val hwkDir = context.getExternalFilesDir(HOMEWORK_REC_VIDEO)
        // Deletion runs on the IO dispatcher in a new scope that nothing waits on, so the method
        // returns before the files are gone. listFiles returns null when the directory is missing,
        // which leaves nothing to delete, and File.delete does not remove non-empty subfolders.
        CoroutineScope(Dispatchers.IO).launch {
            // Remove the recorded videos left in the homework directory
            hwkDir?.listFiles()?.forEach { file -> file.delete() }
        }
    }
}
