// Stand-in for the Snowplow tracker's SelfDescribing event: an event with its own schema.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SelfDescribing(private val json: SelfDescribingJson) : Event() {
    override val name: String? get() = null
    override val schema: String get() = json.schema

    @Suppress("UNCHECKED_CAST")
    override val data: Map<String, Any?>
        get() = json.data as? Map<String, Any?> ?: mapOf("value" to json.data)
}
