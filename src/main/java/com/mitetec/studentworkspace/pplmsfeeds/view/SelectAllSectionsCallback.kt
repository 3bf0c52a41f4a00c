/*
 * Selects or clears all sections at once. It applies the same id-set and selectedSections updates
 * as a single checkbox toggle, then publishes the result with one state assignment.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import androidx.compose.runtime.MutableState
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection

internal class SelectAllSectionsCallback(
    private val checkedSectionsState: MutableState<Set<Long>>,
    private val sections: List<MappedSection>,
    private val fragment: CopyToSectionsDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        val updatedSet = checkedSectionsState.value.toMutableSet()

        sections.forEach { section ->
            if (section.ifPostExists == true)
                // Sections that already have a post are skipped, so select-all neither adds nor
                // removes them. This matches their disabled checkboxes.
                return@forEach
            if (isSelected) {
                updatedSet.add(section.sectionId)
                fragment.selectedSections.add(section)
            } else {
                updatedSet.remove(section.sectionId)
                fragment.selectedSections.remove(section)
            }
        }

        checkedSectionsState.value = updatedSet
    }
}
