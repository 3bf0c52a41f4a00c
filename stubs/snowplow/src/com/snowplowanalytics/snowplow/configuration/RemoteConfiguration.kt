// Stand-in for the Snowplow tracker's RemoteConfiguration: where the tracker's settings would be
// fetched from.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

class RemoteConfiguration(val endpoint: String, val method: HttpMethod)
