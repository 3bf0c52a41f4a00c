package com.next.nlp.nlphome.viewmodel

import com.mitetec.studentworkspace.courses.repository.LiveLectureRepository
import com.mitetec.studentworkspace.model.LiveSession

/**
 * A query over the student's live sessions (the list LiveLectureRepository.getLiveSessions
 * serves), narrowed by conditions on the session's platform and status and by a start time.
 */
enum class SessionField { RTC_PLATFORM, STATUS }

enum class Operator { EQUALS, NOT_EQUALS, IN }

enum class Platform { MANUAL }

/**
 * A set of session states to match; addEngagementAndResultsStatus widens it to the engagement and
 * results phases.
 */
class Status private constructor(val states: MutableSet<String>) {
    fun addEngagementAndResultsStatus() {
        states.add("ENGAGEMENT_IN_PROGRESS")
        states.add("RESULTS_IN_PROGRESS")
        states.add("ENGAGEMENT_AND_RESULTS_IN_PROGRESS")
    }

    companion object {
        val ENGAGEMENT_AND_RESULTS_IN_PROGRESS: Status
            get() = Status(linkedSetOf("ENGAGEMENT_AND_RESULTS_IN_PROGRESS"))
    }
}

class SessionQueryBuilder {
    private val conditions = ArrayList<(LiveSession) -> Boolean>()
    private var start: Long? = null

    fun with(field: SessionField, op: Operator, value: String? = null, values: Status? = null): SessionQueryBuilder {
        val accepted: Set<String> = values?.states ?: setOfNotNull(value)
        conditions.add { session ->
            val actual = when (field) {
                SessionField.RTC_PLATFORM -> session.vendor
                SessionField.STATUS -> session.raw?.status
            }
            when (op) {
                Operator.EQUALS, Operator.IN -> actual != null && accepted.contains(actual)
                Operator.NOT_EQUALS -> actual == null || !accepted.contains(actual)
            }
        }
        return this
    }

    /**
     * Keeps the sessions already started at this time (epoch milliseconds).
     */
    fun withStart(startMillis: Long): SessionQueryBuilder {
        start = startMillis
        return this
    }

    fun build(): SessionQuery = SessionQuery(conditions.toList(), start)
}

class SessionQuery internal constructor(
    private val conditions: List<(LiveSession) -> Boolean>,
    private val start: Long?
) {
    suspend fun getSessions(): List<LiveSession> =
        LiveLectureRepository.getLiveSessions().filter { session ->
            conditions.all { it(session) } && (start == null || session.createdOn <= start)
        }
}
