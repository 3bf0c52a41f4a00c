// Stand-in for the Snowplow tracker's SelfDescribingJson: data together with the schema it
// follows.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

class SelfDescribingJson(val schema: String, val data: Any?) {
    val map: Map<String, Any?>
        get() = mapOf("schema" to schema, "data" to data)

    override fun toString(): String = JSONObject(map).toString()
}
