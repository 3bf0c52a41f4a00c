package com.next.common.utils

import com.next.common.ApplicationCommon
import com.next.common.R

/** Build-time settings read from the app's resources. */
object ConfigConstants {

    /** API key of the app's named Firebase app (string resource cu_firebase_api_key). */
    fun firebaseApiKey(): String = ApplicationCommon.getContext().getString(R.string.cu_firebase_api_key)
}
