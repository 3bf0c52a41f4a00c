// Stand-in for the Snowplow tracker's TrackerController: builds each tracked event's payload with
// its subject, session and plugin entities. The collector can't be reached from here, so the
// payload is written to the log instead of being sent.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.configuration.ConfigurationBundle
import com.snowplowanalytics.snowplow.configuration.PluginConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent
import com.snowplowanalytics.snowplow.tracker.SessionState
import java.util.UUID

class TrackerController internal constructor(private val bundle: ConfigurationBundle) {
    private val configuration = bundle.tracker ?: TrackerConfiguration("")
    val plugins = PluginsController()
    val subject = SubjectController()
    val session = SessionController()

    @Synchronized
    fun track(event: Event): UUID {
        val eventId = UUID.randomUUID()
        val entities = ArrayList<SelfDescribingJson>()
        if (configuration.sessionContext) entities.add(session.entityFor(eventId.toString()))
        val payload = linkedMapOf<String, Any?>(
            "eid" to eventId.toString(),
            "dtm" to System.currentTimeMillis(),
            "aid" to configuration.appId,
            "tna" to bundle.namespace,
            "uid" to subject.userId,
            "e" to (event.name ?: "ue"),
            "schema" to event.schema,
            "data" to event.data
        )
        for (plugin in plugins.all()) {
            val inspectable = InspectableEvent(event.name, event.schema, payload, entities.toList())
            plugin.entitiesClosure?.invoke(inspectable)?.let { entities.addAll(it) }
        }
        payload["co"] = entities.map { it.map }
        Log.d("Snowplow", "${bundle.networkConfiguration?.endpoint}: $payload")
        return eventId
    }

    class PluginsController internal constructor() {
        private val plugins = LinkedHashMap<String, PluginConfiguration>()

        @Synchronized
        fun addPlugin(plugin: PluginConfiguration) {
            plugins[plugin.identifier] = plugin
        }

        @Synchronized
        internal fun all(): List<PluginConfiguration> = plugins.values.toList()
    }

    class SubjectController internal constructor() {
        var userId: String? = null
    }

    inner class SessionController internal constructor() {
        /**
         * In this stub a session ends only through startNewSession, and the index restarts at 0
         * with each new controller; the Snowplow tracker also opens a new session after its
         * foreground and background timeouts and keeps the index across app launches.
         */
        private var sessionId: String? = null
        private var previousSessionId: String? = null
        private var firstEventId = ""
        private var sessionIndex = 0

        /** The next event opens a new session. */
        @Synchronized
        fun startNewSession() {
            if (sessionId != null) previousSessionId = sessionId
            sessionId = null
        }

        @Synchronized
        internal fun entityFor(eventId: String): SelfDescribingJson {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
                sessionIndex++
                firstEventId = eventId
                bundle.session?.onSessionUpdate?.invoke(state())
            }
            val s = state()
            return SelfDescribingJson(
                "iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-2",
                mapOf(
                    "sessionId" to s.sessionId, "previousSessionId" to s.previousSessionId,
                    "firstEventId" to s.firstEventId, "sessionIndex" to s.sessionIndex, "userId" to s.userId
                )
            )
        }

        /**
         * The stub's userId is the subject's user id, or empty when none is set; the Snowplow
         * session entity instead carries a user id that the tracker generates for the device.
         */
        private fun state() = SessionState(
            sessionId!!, previousSessionId, firstEventId, sessionIndex, subject.userId ?: ""
        )
    }
}
