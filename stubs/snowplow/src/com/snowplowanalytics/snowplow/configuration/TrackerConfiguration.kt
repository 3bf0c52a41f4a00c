// Stand-in for the Snowplow tracker's TrackerConfiguration: the app id and which facts and
// automatic events the tracker adds.
package com.snowplowanalytics.snowplow.configuration

class TrackerConfiguration(val appId: String) {
    /**
     * In this stub only appId and sessionContext affect events; the other flags are stored and
     * never read, whereas the Snowplow tracker acts on them, for example by tracking screen views
     * on its own.
     */
    var base64encoding = true
    var sessionContext = true
    var platformContextProperties: List<PlatformContextProperty>? = null
    var lifecycleAutotracking = false
    var screenViewAutotracking = true
    var screenContext = true
    var applicationContext = true
    var exceptionAutotracking = true
    var installAutotracking = true
    var userAnonymisation = false
    var deepLinkContext = true

    fun base64encoding(value: Boolean) = apply { base64encoding = value }
    fun sessionContext(value: Boolean) = apply { sessionContext = value }
    fun platformContextProperties(value: List<PlatformContextProperty>?) = apply { platformContextProperties = value }
    fun lifecycleAutotracking(value: Boolean) = apply { lifecycleAutotracking = value }
    fun screenViewAutotracking(value: Boolean) = apply { screenViewAutotracking = value }
    fun screenContext(value: Boolean) = apply { screenContext = value }
    fun applicationContext(value: Boolean) = apply { applicationContext = value }
    fun exceptionAutotracking(value: Boolean) = apply { exceptionAutotracking = value }
    fun installAutotracking(value: Boolean) = apply { installAutotracking = value }
    fun userAnonymisation(value: Boolean) = apply { userAnonymisation = value }
    fun deepLinkContext(value: Boolean) = apply { deepLinkContext = value }
}
