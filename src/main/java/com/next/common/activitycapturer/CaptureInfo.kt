/*
 * Holds one captured or picked attachment: its kind, local path and mutable upload state. It also
 * has helpers that classify the kind and choose a placeholder drawable. It implements
 * Serializable, so instances can be serialized along with their current upload fields.
 */
package com.next.common.activitycapturer

import com.next.common.R
import java.io.Serializable

data class CaptureInfo(
    val captureFileType: CaptureFileType,
    val filePath: String,
    val isInternalAttachment: Boolean,
    var uploadProgress: Int = 0,
    var fileUploading: Boolean = false,
    var fileUploadSuccessful: Boolean = false,
    var fileUploadFailed: Boolean = false,
    var fileUploadUrl: String? = null,
    var attachmentUrl: String? = null,
    var attachmentUUid: String? = null,
    var description: String? = null,
    var attachmentName: String? = null,
    var attachmentType: String? = null
) : Serializable {

    enum class CaptureFileType {
        IMAGE,
        VIDEO,
        AUDIO,
        DOCUMENT_PDF,
        DOCUMENT_OTHER;

        fun isVideoOrImageType(): Boolean {
            return this == IMAGE || this == VIDEO
        }

        /**
         * Maps each kind to a placeholder drawable; DOCUMENT_OTHER falls to the else branch and
         * gets the generic documents holder.
         */
        val resourcePlaceHolder: Int
            get() = when (this) {
                IMAGE -> {
                    R.drawable.ic_file_image_holder
                }
                DOCUMENT_PDF -> {
                    R.drawable.cu_ic_pdf_tm
                }
                AUDIO -> {
                    R.drawable.audiovisual_holder
                }

                VIDEO -> {
                    R.drawable.ic_video_holder
                }
                else -> {
                    R.drawable.documents_holder
                }
            }
    }

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var compressed: Boolean = false

    fun isImageType(): Boolean {
        return captureFileType == CaptureFileType.IMAGE
    }

    fun isVideoFile(): Boolean {
        return captureFileType == CaptureFileType.VIDEO
    }

    fun isPdfFile(): Boolean {
        return captureFileType == CaptureFileType.DOCUMENT_PDF
    }

    /**
     * Internal attachments are keyed by local file path and others by attachmentUrl, so this
     * returns null until that URL is set.
     */
    fun getKeyForCommentMap(): String? {
        return if (isInternalAttachment) {
            filePath
        } else {
            attachmentUrl
        }
    }
}
