// Stand-in for the Snowplow tracker's InspectableEvent: what plugins see of an event being
// tracked.
package com.snowplowanalytics.snowplow.tracker

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class InspectableEvent internal constructor(
    val name: String?,
    val schema: String?,
    val payload: Map<String, Any?>,
    val entities: List<SelfDescribingJson>
)
