package com.zallatia.util

import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import com.github.mjdev.libaums.fs.UsbFile
import com.zallatia.model.IconceptModel
import java.io.File

/**
 * Offline content on a USB drive: a mounted removable volume other than the SD card in
 * IconceptModel.externalSdCard. Android mounts such drives itself; their files are read as files.
 */
object UsbFileManager {

    private fun usbRoot(): File? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return null
        val storageManager = IconceptModel.context.getSystemService(StorageManager::class.java) ?: return null
        val sdCard = IconceptModel.externalSdCard?.trimEnd('/')
        return storageManager.storageVolumes
            .filter { it.isRemovable && it.state == Environment.MEDIA_MOUNTED }
            .mapNotNull { it.directory }
            .firstOrNull { it.absolutePath != sdCard }
    }

    @JvmStatic
    fun isMounted(): Boolean = usbRoot() != null

    /** The file at this path on the USB drive, or null when no drive is mounted or it has none. */
    @JvmStatic
    fun getUsbFileSynchronously(path: String): UsbFile? {
        val file = File(usbRoot() ?: return null, path.trimStart('/'))
        if (!file.exists()) return null
        return object : UsbFile {
            override fun getAbsolutePath(): String = file.absolutePath
            override fun lastModified(): Long = file.lastModified()
        }
    }
}
