package com.mitetec.swsutils.bo

/** How each client joins a live lecture; type "webview" opens it in the web player. */
data class LiveLectureConfig(
    val student_android: ClientConfig? = null
) {
    data class ClientConfig(val type: String? = null)
}
