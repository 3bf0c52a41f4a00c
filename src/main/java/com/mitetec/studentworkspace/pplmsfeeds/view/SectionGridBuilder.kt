/*
 * Fills a lazy grid with one bordered checkbox row for each section. The selection is kept in two
 * records that must stay in step. The first is the set of section ids in checkedSectionsState,
 * which drives each checkbox's checked value. The second is the fragment's selectedSections
 * collection of section objects. Toggling a checkbox copies the current id set, adds or removes
 * the section's id, applies the same change to the fragment, and then writes the new set back to
 * the state. Sections whose ifPostExists is true get a disabled checkbox.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection

internal class SectionGridBuilder(
    private val sections: List<MappedSection>,
    private val checkedSectionsState: MutableState<Set<Long>>,
    private val fragment: CopyToSectionsDialogFragment
) : (LazyGridScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(grid: LazyGridScope) {
        // Even indices get 8dp end padding and odd indices get 8dp start padding. For example,
        // index 0 pads its end and index 1 pads its start, so two neighbouring items sit 16dp
        // apart.
        grid.items(sections.size, itemContent = { index ->
            val section = sections[index]

            Box(
                modifier = Modifier.padding(
                    start = if (index % 2 != 0) 8.dp else 0.dp,
                    end = if (index % 2 == 0) 8.dp else 0.dp,
                    bottom = 16.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFFAFAEAE), RoundedCornerShape(4.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked value is read from the id set. Each toggle assigns a new set
                    // instead of mutating the old one, so the state registers a changed value.
                    Checkbox(
                        checked = checkedSectionsState.value.contains(section.sectionId),
                        onCheckedChange = { selected ->
                            val updatedSet = checkedSectionsState.value.toMutableSet()
                            if (selected) {
                                updatedSet.add(section.sectionId)
                                fragment.selectedSections.add(section)
                            } else {
                                updatedSet.remove(section.sectionId)
                                fragment.selectedSections.remove(section)
                            }
                            // Update state
                            checkedSectionsState.value = updatedSet
                        },
                        enabled = section.ifPostExists != true
                    )

                    Text(
                        text = section.sectionName, color = Color(0xFF565656)
                    )
                }
            }
        })
    }
}
