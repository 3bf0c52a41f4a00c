// Stand-in for the Snowplow tracker's SessionConfiguration: who is told when a session changes.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.SessionState

class SessionConfiguration {
    internal var onSessionUpdate: ((SessionState) -> Unit)? = null

    fun onSessionUpdate(callback: (SessionState) -> Unit): SessionConfiguration = apply {
        onSessionUpdate = callback
    }
}
