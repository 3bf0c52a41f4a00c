/*
 * Sets up a Snowplow analytics tracker when constructed and implements AnalyticsTracker on top of
 * it. The init block builds remote, network, tracker, session and plugin configurations, passes
 * them to Snowplow.setup, and keeps the default tracker it gets back. Later calls for the user id,
 * session renewal, screen views and AnalyticsEvent.User events all go through that one nullable
 * controller. In debuggable builds, session updates and every tracked event are printed to
 * standard output through the plugin hook and the session callback.
 */
package com.next.common.analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import com.next.common.utils.DateUtils
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.ConfigurationBundle
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.PlatformContextProperty
import com.snowplowanalytics.snowplow.configuration.PluginConfiguration
import com.snowplowanalytics.snowplow.configuration.RemoteConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent
import java.util.Date
import java.util.HashMap

/**
 * The context is only used during construction, for the debuggable flag and Snowplow setup; it is
 * not kept as a field.
 */
class SnowplowTracker(
    context: Context,
    remoteUrl: String,
    appId: String
) : AnalyticsTracker {

    /**
     * This namespace names the single configuration bundle, and so the tracker that setup creates
     * from it.
     */
    private val SNOWPLOW_NAMESPACE = "snowplow-collector.mobileapp.com"
    /**
     * Masks the application flags with FLAG_DEBUGGABLE, so any nonzero result means the app was
     * built as debuggable; all debug printing depends on this flag.
     */
    private val isDebuggable =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    /**
     * Nullable because getDefaultTracker may return null; every later use goes through a safe
     * call, so tracking calls do nothing while it is null.
     */
    private val trackerController: TrackerController?

    init {

        // Set up the remote configuration
        val remoteConfiguration = RemoteConfiguration(
            remoteUrl,
            HttpMethod.GET
        )

        // Set up the network configuration
        val networkConfiguration = NetworkConfiguration(
            "https://snowplow.example",
            HttpMethod.POST
        )

        // Set up the tracker configuration
        val trackerConfiguration = TrackerConfiguration(appId)
            .base64encoding(false)
            .sessionContext(true)
            .platformContextProperties(
                listOf(
                    PlatformContextProperty.CARRIER,
                    PlatformContextProperty.NETWORK_TYPE,
                    PlatformContextProperty.NETWORK_TECHNOLOGY,
                    PlatformContextProperty.PHYSICAL_MEMORY,
                    PlatformContextProperty.BATTERY_LEVEL,
                    PlatformContextProperty.BATTERY_STATE,
                    PlatformContextProperty.AVAILABLE_STORAGE,
                    PlatformContextProperty.TOTAL_STORAGE,
                    PlatformContextProperty.IS_PORTRAIT,
                    PlatformContextProperty.RESOLUTION,
                    PlatformContextProperty.SCALE,
                    PlatformContextProperty.LANGUAGE
                )
            )
            .lifecycleAutotracking(true)
            .screenViewAutotracking(true)
            .screenContext(true)
            .applicationContext(true)
            .exceptionAutotracking(true)
            .installAutotracking(true)
            .userAnonymisation(false)
            .deepLinkContext(true)

        //Set up the plugin configuration
        val myPluginConfiguration = PluginConfiguration("myPlugin").apply {
            // Add an event hook
            entities { event: InspectableEvent ->
                printEvent(event)
                // The entities hook returns the context entities to attach to the event, so an
                // empty list leaves events unchanged and the hook serves only for logging.
                emptyList()
            }
        }

        // Set up the session configuration
        val sessionConfiguration = SessionConfiguration().onSessionUpdate { state ->
            val session =
                "Session:- " + state.sessionId + "\r\nprevious: " + state.previousSessionId + "\r\neventId: " + state.firstEventId + "\r\nindex: " + state.sessionIndex + "\r\nuserId: " + state.userId
            // Builds the session summary string on every update, but prints it only in debuggable
            // builds.
            if (isDebuggable) print(session)
        }

        // Set up the configuration bundle
        val configurationBundle = ConfigurationBundle(
            SNOWPLOW_NAMESPACE,
            networkConfiguration
        )

        // The session and tracker settings take effect only through this bundle, which is the one
        // bundle handed to setup.
        configurationBundle.setSessionConfiguration(sessionConfiguration)
        configurationBundle.setTrackerConfiguration(trackerConfiguration)

        // Set up the Snowplow client
        Snowplow.setup(
            context,
            remoteConfiguration,
            listOf(configurationBundle)
        ) {
            // The tracker has been initialized successfully
        }
        // Reads the default tracker right after setup; the plugin is added on the next line, so
        // events logged before that line are not printed.
        trackerController = Snowplow.getDefaultTracker()

        // Add the plugin to the tracker
        trackerController?.plugins?.addPlugin(myPluginConfiguration)
    }

    /**
     * This runs from the plugin entity hook for every tracked event and, in debuggable builds only,
     * writes the event's name, schema, payload and entities to standard output.
     */
    fun printEvent(event: InspectableEvent) {
        if (!isDebuggable) return
        println("SNOWPLOW: ===========")
        println("Name: ${event.name}")
        println("Schema: ${event.schema}")
        println("Payload: ${event.payload}")
        println("Entities:")
        for (entity in event.entities) {
            printSelfDescribingJson(entity)
        }
        println("===========")
    }

    /**
     * Prints the JSON wrapper's string form and then its underlying map.
     */
    fun printSelfDescribingJson(selfDescribingJson: SelfDescribingJson) {
        println("SelfDescribingJson: $selfDescribingJson")
        println("SelfDescribingJson: Map ${selfDescribingJson.map}")
    }

    // Send a test self-describing event
    fun logTestSnowPlowEvent() {
        // Wraps the link_click self-describing JSON in a SelfDescribing event so the controller
        // can track it as an unstructured event.
        val event = getTestSnowplowEvent()
        val selfDescribingJson = SelfDescribing(event)
        trackerController?.track(selfDescribingJson)
    }

    fun getTestSnowplowEvent(): SelfDescribingJson {
        return SelfDescribingJson(
            "iglu:com.snowplowanalytics.snowplow/link_click/jsonschema/1-0-1",
            mapOf(
                "targetUrl" to "http://www.testing.com"
            )
        )
    }

    /**
     * Sets the id on the tracker's subject, so events tracked after this call carry it.
     */
    override fun setUserId(id: String) {
        trackerController?.subject?.userId = (id)
    }

    /**
     * Forces a new session; the session update callback above then logs the new state in
     * debuggable builds.
     */
    override fun renewSession() {
        trackerController?.session?.startNewSession()
    }

    /**
     * Only the screen name reaches Snowplow; the key-value map is not read.
     */
    override fun trackScreen(screenName: String, keyValuePair: HashMap<String, String>?) {
        val screenView = ScreenView(screenName)
        trackerController?.track(screenView)
    }

    override fun trackEvent(eventName: String, keyValuePair: HashMap<String, String>?) {

    }

    override fun trackEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.User -> {
                // Nullable fields such as middleName or classId are put into the map as null when
                // absent. modifiedOn is stamped with the current time at tracking time, with the Z
                // written as a quoted literal in the pattern.
                val map = mapOf(
                    "branchId" to event.lbid,
                    "userProfileId" to event.lupid,
                    "userId" to event.luid,
                    "academicSessionId" to event.academicSessionId,
                    "firstName" to event.firstName,
                    "middleName" to event.middleName,
                    "lastName" to event.lastName,
                    "profileType" to event.ptype,
                    "roles" to event.roles,
                    "classId" to event.classId,
                    "sectionId" to event.sectionId,
                    "departmentId" to event.departmentId,
                    "modifiedOn" to DateUtils.getInstance()
                        .getDateString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                )
                // The map keys have to match the properties that this Iglu schema defines, or the
                // collector may reject the event during validation.
                val userEvent = SelfDescribingJson(
                    "iglu:in.nexterp.iglu/user/jsonschema/1-0-0",
                    map
                )
                // Wrapping the JSON in SelfDescribing sends it as its own event, not as a context
                // entity attached to another event.
                val trackEvent = SelfDescribing(userEvent)
                trackerController?.track(trackEvent)
            }
        }
    }
}
