package com.mitetec.swsutils.bo

/**
 * A live-lecture session as the lecture service reports it.
 */
class LiveSessionResponse {
    /** Whether the session's recording has been published to students. */
    enum class VideoPublishStatus {
        PUBLISHED,
        UNPUBLISHED
    }
}
