package com.next.nlp.nlphome.interface_

import com.next.common.model.bo.Module
import com.next.nlp.nlphome.model.NextCorner

/**
 * Implemented by the home activities: the dashboard tiles and the bell hand their taps to it.
 */
interface ModuleOpener {
    fun openModule(module: Module)
    fun openNextCorner(nextCorner: NextCorner)
    fun openNotificationList()
}
