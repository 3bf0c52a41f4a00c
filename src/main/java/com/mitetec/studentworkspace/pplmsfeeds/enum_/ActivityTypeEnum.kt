/*
 * Activity kinds, each tied to a string resource that serves as its display label, with helpers
 * for setting up capture. Video, Image and Audio disable both dual camera mode and other
 * attachment types. Every remaining type allows both.
 */
package com.mitetec.studentworkspace.pplmsfeeds.enum_

import com.next.common.ApplicationCommon
import com.next.common.activitycapturer.enums.CameraCaptureMode
import com.mitetec.studentworkspace.R

enum class ActivityTypeEnum constructor(private val keyId: Int) {

    Video(R.string.sws_pp_lms_activity_video),

    Image(R.string.sws_pp_lms_activity_image),

    Audio(R.string.sws_pp_lms_activity_audio),

    Notes(R.string.sws_pp_lms_activity_notes),

    Learning(R.string.sws_pp_lms_activity_learning),

    Food(R.string.sws_pp_lms_activity_food),

    Nap(R.string.sws_pp_lms_activity_nap),

    Others(R.string.sws_pp_lms_activity_other);


    fun isDualCameraModeAvailable(): Boolean {
        return when (this) {
            Video -> false
            Image -> false
            Audio -> false
            else -> return true
        }
    }

    /**
     * Only Image gives PHOTO. Every other type gets VIDEO, including Audio and Notes.
     */
    fun getCameraCaptureMode(): CameraCaptureMode {
        if (this == Image)
            return CameraCaptureMode.PHOTO
        return CameraCaptureMode.VIDEO
    }

    fun isAudioCaptureMode(): Boolean {
        return this == Audio
    }

    /**
     * Looks up the label through the application context on every call, so it needs
     * ApplicationCommon's context to be available.
     */
    override fun toString(): String {
        return ApplicationCommon.getContext().getResources().getString(keyId)
    }

    fun allowOtherTypeAttachments(): Boolean {
        return when (this) {
            Image -> false
            Video -> false
            Audio -> false
            else -> return true
        }
    }
}
