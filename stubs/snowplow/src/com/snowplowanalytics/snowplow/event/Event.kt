// Stand-in for the Snowplow tracker's Event: what is tracked, as a name, a schema and its data.
package com.snowplowanalytics.snowplow.event

abstract class Event {
    internal abstract val name: String?
    internal abstract val schema: String?
    internal abstract val data: Map<String, Any?>
}
