// Stand-in for the Snowplow tracker's ConfigurationBundle: the settings of one tracker namespace.
package com.snowplowanalytics.snowplow.configuration

class ConfigurationBundle(val namespace: String, val networkConfiguration: NetworkConfiguration?) {
    internal var session: SessionConfiguration? = null
    internal var tracker: TrackerConfiguration? = null

    fun setSessionConfiguration(configuration: SessionConfiguration?) {
        session = configuration
    }

    fun setTrackerConfiguration(configuration: TrackerConfiguration?) {
        tracker = configuration
    }
}
