// Stand-in for the Snowplow tracker's NetworkConfiguration: the collector events would be sent to.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

class NetworkConfiguration(val endpoint: String, val method: HttpMethod)
