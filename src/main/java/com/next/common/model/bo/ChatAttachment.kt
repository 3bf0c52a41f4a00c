/*
 * Holds one chat attachment's name, type string, location and upload state, and lets Android pass
 * it between components as a Parcelable. The chained setters return the same instance, so an
 * attachment can be built in one expression. The parcel constructor must read fields in the order
 * writeToParcel writes them. The type string maps to a capture file type, and the URL can be
 * rewritten to another host.
 */
package com.next.common.model.bo

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.next.common.activitycapturer.CaptureInfo

import java.net.MalformedURLException
import java.net.URL

data class ChatAttachment(val name: String, val mimeType: String) : Parcelable {
    var url: String? = null
    var filePath: String? = null
    var uploadProgress: Int = 0
    var uploadFinished: Boolean = false
    var uploadError: Boolean = false

    fun url(url: String): ChatAttachment {
        this.url = url
        return this
    }

    fun filePath(file: String): ChatAttachment {
        this.filePath = file
        return this
    }

    fun uploadFinished(uploadFinished: Boolean): ChatAttachment {
        this.uploadFinished = uploadFinished
        return this
    }

    /**
     * A null name or type read back becomes an empty string; reordering reads or writes on one
     * side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        url = parcel.readString()
        filePath = parcel.readString()
        uploadProgress = parcel.readInt()
        // Booleans travel as one byte, 1 for true and 0 for false.
        uploadFinished = parcel.readByte() != 0.toByte()
        uploadError = parcel.readByte() != 0.toByte()
    }

    /**
     * Compares the lowercased type with extension strings, so "PNG" gives IMAGE; any unlisted
     * value, empty included, gives DOCUMENT_OTHER.
     */
    fun getCaptureFileType(): CaptureInfo.CaptureFileType {
        val extensionLowerCase = mimeType.lowercase()
        return when (extensionLowerCase) {
            "jpg", "jpeg", "png" -> CaptureInfo.CaptureFileType.IMAGE
            "pdf" -> CaptureInfo.CaptureFileType.DOCUMENT_PDF
            "mp4" -> CaptureInfo.CaptureFileType.VIDEO
            "mp3", "ogg" -> CaptureInfo.CaptureFileType.AUDIO
            else -> CaptureInfo.CaptureFileType.DOCUMENT_OTHER
        }
    }

    // Returns the attachment URL with its host swapped for the given one
    fun getAttachmentUrl(hostToReplace: String): String? {
        return try {
            val urlObj = URL(url)
            val host = urlObj.host ?: ""
            url?.replace(host, hostToReplace)
        } catch (e: MalformedURLException) {
            // On a malformed URL the error is logged and the URL comes back unchanged.
            Log.e("NLPChatViewModel", "getAttachmentUrl: ", e)
            url
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mimeType)
        parcel.writeString(url)
        parcel.writeString(filePath)
        parcel.writeInt(uploadProgress)
        parcel.writeByte(if (uploadFinished) 1 else 0)
        parcel.writeByte(if (uploadError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this creator, which delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatAttachment> {
        override fun createFromParcel(parcel: Parcel): ChatAttachment {
            return ChatAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ChatAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
