package com.mitetec.resoruceplayer.model

/**
 * What the web resource player is told about the app: the client, the URL scheme of its content
 * and the course the resource is played from.
 */
class AppConfig : java.io.Serializable {
    @JvmField var clientType: String? = null
    var urlScheme: UrlScheme = UrlScheme.cloud
    var contextType: CourseContextType = CourseContextType.B2B
    var courseId: Long = 0
    var masterSubjectId: Long = 0

    /** tnnlpcloud: content from the local content server; cloud: content from the servers. */
    enum class UrlScheme { tnnlpcloud, cloud }
}
