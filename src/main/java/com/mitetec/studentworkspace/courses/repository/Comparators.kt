package com.mitetec.studentworkspace.courses.repository

import com.mitetec.studentworkspace.courses.model.ResourceGroup
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.swsutils.dto.Assessment
import com.next.common.enums.ResourceGroupType

/**
 * Reports newest first: by the attempt date, reports without one last.
 */
class ReportsComparator : Comparator<Assessment> {
    override fun compare(a1: Assessment, a2: Assessment): Int =
        compareValues(a2.attemptedDate ?: Long.MIN_VALUE, a1.attemptedDate ?: Long.MIN_VALUE)
}

/**
 * The day's events in time order (comparatorDate, then start time).
 */
class ScheduledEventsComparator : Comparator<ScheduledEvent> {
    override fun compare(e1: ScheduledEvent, e2: ScheduledEvent): Int =
        compareValuesBy(e1, e2, { it.comparatorDate }, { it.startTime })
}

/**
 * The order of a chapter's resource groups in NG: the learning groups first, then practice and
 * assessment, then the rest; groups of no known type come last, by name.
 */
private val NG_GROUP_ORDER = listOf(
    ResourceGroupType.EXPLANATIONS, ResourceGroupType.EXAMPLES, ResourceGroupType.EXPERIMENTS,
    ResourceGroupType.EBOOKS, ResourceGroupType.DOCUMENTS, ResourceGroupType.WEB_REFERENCES,
    ResourceGroupType.EXERCISES, ResourceGroupType.WORKSHEETS, ResourceGroupType.QUICK_CHECK,
    ResourceGroupType.QUESTION_BANK, ResourceGroupType.STANDARD_ASSESSMENTS,
    ResourceGroupType.ADAPTIVE_ASSESSMENTS, ResourceGroupType.FORMATIVE_ASSESSMENTS,
    ResourceGroupType.SUMMATIVE_ASSESSMENTS
)

fun chapterGroupOrder(group1: ResourceGroup, group2: ResourceGroup): Int {
    fun rank(group: ResourceGroup): Int {
        val index = NG_GROUP_ORDER.indexOfFirst { it.value.equals(group.name, true) }
        return if (index >= 0) index else NG_GROUP_ORDER.size + if (group.id == 100L) 1 else 0
    }
    return compareValuesBy(group1, group2, { rank(it) }, { it.name })
}
