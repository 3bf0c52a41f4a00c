package com.next.nlp.staffhome.interface_

/**
 * Implemented by the staff home: signs in to the Next Academy and opens it.
 */
interface NextAcademyOpener {
    fun openNextAcademy()
}
