// Stand-in for the Snowplow tracker's PluginConfiguration: hooks that add entities to every event.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

class PluginConfiguration(val identifier: String) {
    internal var entitiesClosure: ((InspectableEvent) -> List<SelfDescribingJson>)? = null

    fun entities(closure: (InspectableEvent) -> List<SelfDescribingJson>): PluginConfiguration = apply {
        entitiesClosure = closure
    }
}
