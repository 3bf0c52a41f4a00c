/*
 * Provides filesystem helpers: clearing directories, finding a named folder across mounted
 * storage, a gzip magic check, modification-time formatting, zip extraction and download saving
 * into the app's private storage. getSdCardPath first has readVoldFSTAB or readVoldCONF fill the
 * shared mountPointsMap, then scans /proc/mounts for candidate roots. That map lives in this
 * object for the whole process, and no code here clears it, so entries gathered by one call stay
 * for later calls. getUnZippedFileFromCacheDir finds the archive through getFile and then extracts
 * it through unZipFileIntoCacheDir. Every app-relative path is resolved through fileInsideDir,
 * which rejects paths that resolve outside the base directory.
 */
package com.zallatia.util

import android.os.Environment
import android.util.Log
import com.zallatia.ijetty.IjettyServer
import com.zallatia.model.IconceptModel
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Enumeration
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object FileUtil {
    private val TAG: String = FileUtil::class.java.simpleName
    /**
     * Maps each mount point read from a vold file to the paths listed with it; getSdCardPath only
     * checks whether it is empty and whether a mount point is one of its keys.
     */
    private var mountPointsMap: MutableMap<String, List<String>> = HashMap()

    /**
     * Deletes the given file, or everything inside the given directory.
     *
     * @param file file or directory to clear
     */
    fun clearFiles(file: File) {
        // A missing path is a no-op rather than an error.
        if (!file.exists()) return

        if (file.isFile) {
            deleteFile(file)
            return
        }
        // For a directory, only its contents are removed and the directory itself stays. listFiles
        // returns null when the directory cannot be listed, and then nothing happens.
        file.listFiles()?.let {
            for (child in it) {
                if (child.isDirectory) {
                    // The subdirectory is emptied first because File.delete only removes empty
                    // directories, so deleteFile on the child can then succeed.
                    clearFiles(child)
                }
                deleteFile(child)
            }
        }
    }

    private fun deleteFile(file: File) {
        // The file is renamed to its own path with the current millisecond count appended, and
        // that new path is then deleted. The results of renameTo and delete are both ignored.
        val fileToDelete = File(file.absolutePath + System.currentTimeMillis())
        file.renameTo(fileToDelete)
        fileToDelete.delete()
    }

    /**
     * Looks for [folderName] on the primary external storage first and then on the
     * other mounted storages (SD-Cards).
     *
     * @return path of the first existing folder, or null if none is found
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getSdCardPath(folderName: String): String? {
        // Collects candidate storage roots; the folder lookup at the end searches them in this
        // order.
        val paths: MutableList<String> = java.util.ArrayList()

        val voldFile = File("/etc/vold.conf")
        val vold_fstab = File("/etc/vold.fstab")
        // Only one vold file is parsed, and vold.fstab wins when both exist.
        if (vold_fstab.exists()) readVoldFSTAB(vold_fstab) else if (voldFile.exists()) readVoldCONF(voldFile)
        val mountsFile = File("/proc/mounts")
        if (mountsFile.exists()) {
            val input = FileInputStream(mountsFile)
            val reader = BufferedReader(InputStreamReader(input))

            var line = reader.readLine()
            while (line != null) {
                // /proc/mounts lines hold device, mount point, type and options, so tokens[1] is
                // the mount point. Tabs are tried first and single spaces are the fallback.
                var tokens = line.split("\t".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (tokens.size < 2) tokens = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Lines with fewer than two fields cannot name a mount point and are skipped.
                if (tokens.size < 2) {
                    line = reader.readLine()
                    continue
                }

                if (!mountPointsMap.isEmpty()) {
                    // A mount point that exactly matches a vold key is added at once. It may be
                    // added again below if it also passes the directory check, which only repeats
                    // a lookup later.
                    if (checkForMountedMountPoint(tokens[1], mountPointsMap.keys))
                        paths.add(tokens[1])

                    // Outside /mnt, only two-level paths are kept: "/storage/sdcard1" splits into
                    // ["", "storage", "sdcard1"] (3 parts) and passes, while "/storage/emulated/0"
                    // gives 4 and is skipped.
                    if (!tokens[1].startsWith("/mnt")) {
                        if (tokens[1].split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray().size != 3) {
                            line = reader.readLine()
                            continue
                        }
                    }
                    val file = File(tokens[1])
                    if (file.exists() && file.isDirectory())
                        paths.add(tokens[1])
                } else {
                    // Without vold data, the same /mnt or two-level filter applies, with no
                    // exact-match step.
                    if (!tokens[1].startsWith("/mnt")) {
                        if (tokens[1].split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray().size != 3) {
                            line = reader.readLine()
                            continue
                        }
                    }
                    val file = File(tokens[1])
                    if (file.exists() && file.isDirectory) {
                        paths.add(tokens[1])
                    }
                }
                line = reader.readLine()
            }
            reader.close()
            input.close()
        }
        // put the primary storage path first in the list
        if (paths.contains(Environment.getExternalStorageDirectory().absolutePath))
            paths.remove(Environment.getExternalStorageDirectory().absolutePath)
        // Both branches put the primary path at index 0; when the list is empty, add and add(0, …)
        // land in the same place.
        if (paths.isNotEmpty()) {
            paths.add(0, Environment.getExternalStorageDirectory().absolutePath)
        } else {
            paths.add(Environment.getExternalStorageDirectory().absolutePath)
        }
        // Returns the first root that has the child folder, e.g. "/mnt/ext_sd/Media" when the
        // primary root lacks "Media". Returns null when no root has it.
        for (i in paths.indices) {
            val folder = File("${paths[i]}/$folderName")
            if (folder.exists()) {
                return "${paths[i]}/$folderName"
            }
        }
        return null
    }

    /**
     * Read the content of the vold.fstab file and store the non-emulated mount
     * paths and the internal mount path in its corresponding structure
     *
     * @param voldFstabFile file resource of the vold.fstab file
     * @throws IOException
     */
    @Throws(Exception::class)
    fun readVoldFSTAB(voldFstabFile: File) {
        val input = FileInputStream(voldFstabFile)
        val reader = BufferedReader(InputStreamReader(input))
        var line: String? = reader.readLine()
        while (line != null) {
            // Only dev_mount and dev_asec_mount lines count, in the form "dev_mount <label>
            // <mount_point> <part> <paths…>". Tabs are tried first and spaces are the fallback.
            var tokens = line!!.split("\t".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (tokens.size < 3 || (tokens[0] != "dev_mount" && tokens[0] != "dev_asec_mount")) tokens =
                line!!.split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (tokens.size < 3 || (tokens[0] != "dev_mount" && tokens[0] != "dev_asec_mount")) {
                line = reader.readLine()
                continue
            }
            // For "dev_mount sdcard /mnt/sdcard 1 /devices/x", the key is "/mnt/sdcard" and the
            // stored paths are ["/devices/x"], taken from index 4 onward.
            val mountPoint = tokens[2]
            val paths: List<String> = listOf(*tokens.copyOfRange(4, tokens.size))
            // The first line seen for a mount point wins; later duplicates are ignored.
            if (mountPointsMap[mountPoint] == null)
                mountPointsMap[mountPoint] = paths
            line = reader.readLine()
        }
        reader.close()
        input.close()
    }

    /**
     * Read the content of the vold.conf file and store the non-emulated mount
     * paths and the internal mount path in its corresponding structure
     *
     * @param voldConfFile file resource of the vold.conf file
     * @throws IOException
     */
    @Throws(Exception::class)
    fun readVoldCONF(voldConfFile: File) {
        val input = FileInputStream(voldConfFile)
        val reader = BufferedReader(InputStreamReader(input))
        val lines: MutableList<String> = ArrayList()
        var line: String? = reader.readLine()
        var block: String? = ""
        var addLine = false
        while (line != null) {
            // A block starts at any line that begins with "volume_" once trimmed, lowercased and
            // stripped of tabs. It then takes in lines until a line that is exactly "}".
            if (line.trim { it <= ' ' }.lowercase(Locale.getDefault()).replace("\t", "")
                    .startsWith("volume_"))
                addLine = true

            if (addLine) {
                // Lines are joined with newlines; trimIndent strips the common leading indentation
                // and any blank first or last line.
                if (block == "") block = line
                else block = "$block\n$line".trimIndent()
            }
            // A "}" seen outside a volume block still adds an empty block, but that block yields
            // no elements and so no map entry.
            if (line.trim { it <= ' ' }.lowercase(Locale.getDefault()).replace("\t", "") == "}") {
                lines.add(block!!)
                addLine = false
                block = ""
            }
            line = reader.readLine()
        }
        // Each block is reduced to its mount_point value and the values on its media_path line.
        for (child in lines) {
            val elements = child.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var mountPoint: String? = null
            val paths: MutableList<String> = ArrayList()
            for (element in elements) {
                var tokens = element.split("\t".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // getNonEmptyToken skips the empty strings produced by repeated separators, so
                // index 1 is the keyword even on indented lines.
                if (tokens.size < 2 || (getNonEmptyToken(
                        tokens,
                        1
                    ) != "media_path" && getNonEmptyToken(tokens, 1) != "mount_point")
                ) tokens = element.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (tokens.size < 2 || (getNonEmptyToken(
                        tokens,
                        1
                    ) != "media_path" && getNonEmptyToken(tokens, 1) != "mount_point")
                ) continue

                // The mount point is the first non-empty value after the keyword.
                if (getNonEmptyToken(tokens, 1) == "mount_point") mountPoint =
                    getNonEmptyToken(tokens, 2)
                // Every further non-empty token on the media_path line is collected, until
                // getNonEmptyToken returns null.
                if (getNonEmptyToken(tokens, 1) == "media_path") {
                    var tokenIndex = 2
                    var token: String? = getNonEmptyToken(tokens, tokenIndex)
                    while (token != null) {
                        paths.add(token)
                        tokenIndex++
                        token = getNonEmptyToken(tokens, tokenIndex)
                    }
                }
            }
            // Unlike readVoldFSTAB, a later block with the same mount point replaces the earlier
            // entry. Blocks without a mount_point line are dropped.
            if (mountPoint != null) mountPointsMap[mountPoint] = paths
        }
        reader.close()
        input.close()
    }

    /**
     * Mount file entry, line by line, could use TABs or SPACEs as separators
     * that mean that a line could use something like:<br></br>
     * `/dev/block/vold/179:25         /mnt/sdcard/ext_sd      vfat
     * rw,dirsync,nosuid,nodev,noexec,relatime,uid=1000,gid=1015,fmask=0602,dmask=0602,allow_utime=0020,codepage=cp437,iocharset=iso8859-1,shortname=mixed,utf8,errors=remount-ro     0 0`<br></br>
     * or<br></br>
     * `/dev/block/vold/179:25    /mnt/sdcard/ext_sd   vfat     rw,dirsync,nosuid,nodev,noexec,relatime,uid=1000,gid=1015,fmask=0602,dmask=0602,allow_utime=0020,codepage=cp437,iocharset=iso8859-1,shortname=mixed,utf8,errors=remount-ro     0 0`<br></br>
     *
     * @param tokenIndex The index of the token to return
     * @return The token in the tokenIndex position, or null if it does not exists
     */
    private fun getNonEmptyToken(tokens: Array<String>, tokenIndex: Int): String? {
        // The count is 1-based over non-empty tokens: for ["", "media_path", "", "/x"], index 1
        // gives "media_path" and index 2 gives "/x".
        var index = 0
        for (word in tokens) {
            if (word == "") continue

            index++
            if (index == tokenIndex)
                return word
        }
        return null
    }

    /**
     * Check the mount point against the mounted list
     *
     * @param mountPath a mount path
     * @param mountPaths a mounted list to check against
     * @return true if the mount path is on the mounted list, false otherwise
     */
    private fun checkForMountedMountPoint(mountPath: String, mountPaths: Collection<String>): Boolean {
        // This is an exact string comparison, so a trailing slash or a different prefix does not
        // match.
        for (mountedPath in mountPaths) {
            if (mountedPath == mountPath)
                return true
        }
        return false
    }

    /**
     * Checks for the two-byte gzip magic number 0x1F 0x8B. A null array, or one shorter than two
     * bytes, gives false.
     */
    @Throws(IOException::class)
    fun isGZipCompressed(body: ByteArray?): Boolean {
        if (body != null && body.size >= 2 && body[0] == 0x1F.toByte() && body[1] == 0x8B.toByte()) {
            return true
        }
        return false
    }

    // get last modification date and time for local file
    fun getLastModifiedTimeForLocalFile(filePath: String?): String? {
        // A null or empty path and a missing file both give null instead of throwing.
        if (filePath.isNullOrEmpty())
            return null

        val file = File(filePath)
        if (file.exists().not()) {
            return null
        }

        // File.lastModified returns 0 when the time is unavailable, and that case is reported as
        // null.
        return if (file.lastModified() > 0) {
            val timeMilli = file.lastModified()
            timeMilliToDateString(timeMilli).also {
                Log.d(TAG, "getLastModifiedTimeForLocalFile: ${it}")
            }
        } else {
            Log.d(TAG, "getLastModifiedTimeForLocalFile: null")
            null
        }
    }

    private fun timeMilliToDateString(timeMilli: Long): String {
        // The pattern gives abbreviated English day and month names, a two-digit day, a four-digit
        // year and 24-hour time, with no zone suffix. The default time zone is used.
        val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        val resultDate = Date(timeMilli)
        val date = simpleDateFormat.format(resultDate)

        return date
    }

    fun unZipFileIntoCacheDir(zipFilePath: String, destinationPath: String): Boolean {
        val folder: File
        var size: Int
        val buffer = 1024
        var zipFile: ZipFile? = null
        try {
            // The destination is resolved inside the app cache directory; a path that escapes it
            // throws and the method returns false.
            folder = getFileFromCacheDir(destinationPath)
            if (folder.exists()) {  //check for previously existing file/directory
                // delete only removes a file or an empty directory, so an existing non-empty
                // directory stays and new entries overwrite or join its contents.
                folder.delete()
            }
            folder.mkdirs() //create directory
            zipFile = ZipFile(zipFilePath)
            val enumeration: Enumeration<*> = zipFile.entries()
            while (enumeration.hasMoreElements()) {
                val zipEntry: ZipEntry = enumeration.nextElement() as ZipEntry
                val entryName: String = zipEntry.name
                val file: File = File(folder, entryName)
                // skip entries that would end up outside the destination folder
                if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                    continue
                }
                // Parents are created because archives can list files without separate directory
                // entries.
                val parent = file.parentFile
                if (parent != null) {
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }
                }
                // Directory entries produce nothing beyond their parent directories.
                if (!zipEntry.isDirectory) {
                    val bis: BufferedInputStream? =
                        BufferedInputStream(zipFile.getInputStream(zipEntry))
                    try {
                        val buff = ByteArray(buffer)
                        val fos: FileOutputStream? = FileOutputStream(file)
                        val bos: BufferedOutputStream? = BufferedOutputStream(fos, buffer)
                        try {
                            // Copies in 1 KB chunks until read returns -1. Each stream is closed
                            // in its own finally block, even when the copy throws.
                            while ((bis?.read(buff, 0, buff.size) ?: -1).also { size = it } != -1) {
                                bos?.write(buff, 0, size)
                            }
                            bos?.flush()
                        } finally {
                            bos?.close()
                        }
                    } finally {
                        bis?.close()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure returns false; files already extracted are left in place.
            Log.d(TAG, "unzip: exceptionOccurred - ${e.localizedMessage}")
            return false
        } finally {
            try {
                // The archive is closed on success and on failure.
                zipFile?.close()
            } catch (e: IOException) {
                Log.d(TAG, "unzip: exceptionOccurred - ${e.localizedMessage}")
            }
        }
        return true
    }

    /**
     * The Boolean is false only when neither path ends in ".zip". Otherwise it is true, and the
     * File is the extracted file, or null when it is unavailable.
     */
    fun getUnZippedFileFromCacheDir(
        relativePath: String,
        cloudUriPath: String? = null
    ): Pair<Boolean, File?> {
        // A cloud path ending in ".zip" takes precedence over relativePath.
        val filePathWithName = if (cloudUriPath != null && cloudUriPath.endsWith(".zip")) {
            cloudUriPath
        } else if (relativePath.endsWith(".zip")) {
            relativePath
        } else {
            return Pair(false, null)
        }
        // The archive is looked up in the cache directory and then the files directory. If it is
        // in neither, the result is (true, null).
        val zippedFile = getFile(filePathWithName) ?: return Pair(true, null)
        val filePathWithoutFileName = filePathWithName.substring(0, filePathWithName.lastIndexOf("/"))
        Log.d(TAG, "getRequestedFile: filePathWithoutFileName = $filePathWithoutFileName")

        // The slash is kept: "media/pack.zip" gives "/pack.zip", so the lookup is "media/pack.zip"
        // inside the extracted cache tree.
        val fileNameWithExtension: String = relativePath.substring(relativePath.lastIndexOf("/"))
        Log.d(TAG, "getRequestedFile: fileNameWithExtension = $fileNameWithExtension")

        // For a cloud path containing "next-ar", the lookup folder is the archive path without its
        // extension. "x/next-ar/pack.zip" with relativePath "a/scene.glb" gives
        // "x/next-ar/pack/scene.glb".
        val unZippedFileRelativePathWithoutFileName: String = if (cloudUriPath?.contains("next-ar") == true) {
            filePathWithName.substring(0, filePathWithName.lastIndexOf("."))
        } else {
            filePathWithoutFileName
        }

        val unZippedFileRelativePathWithName = "$unZippedFileRelativePathWithoutFileName$fileNameWithExtension"
        Log.d(TAG, "getRequestedFile: unZippedFilePath = $unZippedFileRelativePathWithName")

        val unZippedFile = getFileFromCacheDir(unZippedFileRelativePathWithName)
        // An earlier extraction is reused without opening the archive again.
        if (unZippedFile.exists()) {
            return Pair(true, unZippedFile)
        } else {
            val zippedFileNameWithPath = zippedFile.absolutePath
            // Extraction always targets the archive's own directory under the cache, whatever
            // lookup folder was chosen above.
            val isUnzipped = zippedFileNameWithPath.let { path ->
                unZipFileIntoCacheDir(path, filePathWithoutFileName)
            }
            if (isUnzipped) {
                val unZippedFile = getFileFromCacheDir(unZippedFileRelativePathWithName)
                if (unZippedFile.exists()) {
                    return Pair(true, unZippedFile)
                }
            }
        }
        // Reached when extraction fails or when the expected file is not in the archive.
        return Pair(true, null)
    }

    fun getFile(relativePath: String, cloudUriPath: String? = null): File? {
        // A non-empty cloud path replaces relativePath entirely.
        val finalFilePathAndName = if (cloudUriPath.isNullOrEmpty()) {
            relativePath
        } else {
            cloudUriPath
        }

        try {
            // The cache copy is preferred over the files-directory copy.
            var savedFile = getFileFromCacheDir(finalFilePathAndName)
            if (savedFile.exists()) {
                return savedFile
            }
            savedFile = getFileFromFileDir(finalFilePathAndName)
            if (savedFile.exists()) {
                return savedFile
            }
        } catch (e: IOException) {
            // Reached when the path escapes the base directory; the caller then gets null.
            Log.d(TAG, "getFile: exception- ${e.localizedMessage}")
        }
        return null
    }

    fun saveFileInFileDir(body: ResponseBody?, fileWithPath: String) {
        // A missing body leaves any existing file untouched.
        if (body == null)
            return
        try {
            val file = getFileFromFileDir(fileWithPath)
            file.parentFile?.mkdirs()
            // The old file is removed before writing. If the download fails midway, the partial
            // file is deleted.
            if (file.exists())
                file.delete()

            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4096)

                // The content length is used only in the progress log; it can be -1 when the
                // server does not send a length.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                input = body.byteStream()
                output = FileOutputStream(file)

                while (true) {
                    val read = input.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    output.write(fileReader, 0, read)

                    fileSizeDownloaded += read
                    Log.d(TAG, "saveFileInLocal: download- $fileSizeDownloaded of $fileSize")
                }
                output.flush()
            } catch (e: IOException) {
                Log.d(TAG, "saveFileInLocal: exception- ${e.localizedMessage}")
                // The stream is closed before the partial file is deleted. The finally block
                // closes it again, which a FileOutputStream allows.
                output?.close()
                file.delete()
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            // Catches the IOException thrown by getFileFromFileDir when the path escapes the files
            // directory.
            Log.d(TAG, "saveFileInLocal: exception- ${e.localizedMessage}")
        }
    }

    fun getFileFromFileDir(fileWithPath: String): File {
        // The base is the app's files directory plus the IjettyServer.APPNAME subfolder.
        return fileInsideDir("${IconceptModel.context.filesDir?.toString()}/${IjettyServer.APPNAME}", fileWithPath)
    }

    fun getFileFromCacheDir(fileWithPath: String): File {
        // The base is the app's cache directory plus the same APPNAME subfolder as
        // getFileFromFileDir.
        return fileInsideDir("${IconceptModel.context.cacheDir?.toString()}/${IjettyServer.APPNAME}", fileWithPath)
    }

    private fun fileInsideDir(baseDir: String, fileWithPath: String): File {
        // The returned File keeps this joined, non-canonical path; the canonical form is used only
        // for the check below.
        val file = File("$baseDir/$fileWithPath")
        val basePath = File(baseDir).canonicalPath
        val filePath = file.canonicalPath
        // Canonicalising resolves "..". With base "/data/app/files/X", the path "../other"
        // resolves to "/data/app/files/other" and throws. The base itself is allowed.
        if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
            throw IOException("Path outside of $baseDir: $fileWithPath")
        }
        return file
    }
}
