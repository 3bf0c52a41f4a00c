// Stand-in for the Snowplow tracker's session state, handed to the session update callback.
package com.snowplowanalytics.snowplow.tracker

class SessionState internal constructor(
    val sessionId: String,
    val previousSessionId: String?,
    val firstEventId: String,
    val sessionIndex: Int,
    val userId: String
)
