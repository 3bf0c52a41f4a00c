package com.next.nlp.staffhome.interface_

import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum

/**
 * Implemented by the staff home: shows the page or screen of a feature.
 */
interface StaffHomeFragmentsOpener {
    fun openFragment(type: StaffHomeFeaturesEnum)
}
