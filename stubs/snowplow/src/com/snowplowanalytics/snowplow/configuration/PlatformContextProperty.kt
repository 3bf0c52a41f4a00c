// Stand-in for the Snowplow tracker's PlatformContextProperty: device facts the platform entity
// may carry.
package com.snowplowanalytics.snowplow.configuration

enum class PlatformContextProperty {
    CARRIER,
    NETWORK_TYPE,
    NETWORK_TECHNOLOGY,
    PHYSICAL_MEMORY,
    BATTERY_LEVEL,
    BATTERY_STATE,
    AVAILABLE_STORAGE,
    TOTAL_STORAGE,
    IS_PORTRAIT,
    RESOLUTION,
    SCALE,
    LANGUAGE
}
