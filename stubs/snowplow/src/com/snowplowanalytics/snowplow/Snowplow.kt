// Stand-in for the Snowplow tracker's entry point. The remote configuration can't be fetched from
// here, so setup builds the trackers from the default bundles it is given.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.ConfigurationBundle
import com.snowplowanalytics.snowplow.configuration.RemoteConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private var defaultTracker: TrackerController? = null

    @JvmStatic
    @Synchronized
    fun setup(
        context: Context,
        remoteConfiguration: RemoteConfiguration,
        defaultBundles: List<ConfigurationBundle>?,
        onSuccess: (List<String>) -> Unit
    ) {
        val namespaces = ArrayList<String>()
        for (bundle in defaultBundles.orEmpty()) {
            val tracker = TrackerController(bundle)
            if (namespaces.isEmpty()) defaultTracker = tracker
            namespaces.add(bundle.namespace)
        }
        onSuccess(namespaces)
    }

    @JvmStatic
    @Synchronized
    fun getDefaultTracker(): TrackerController? = defaultTracker
}
