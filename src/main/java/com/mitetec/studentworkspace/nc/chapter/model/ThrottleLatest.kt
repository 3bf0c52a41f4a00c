package com.mitetec.studentworkspace.nc.chapter.model

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform

/**
 * Passes a value on at once, then waits periodMillis; of the values that came meanwhile only the
 * latest is passed on next. Download progress updates use it to redraw at most once a period.
 */
fun <T> Flow<T>.throttleLatest(periodMillis: Long): Flow<T> =
    conflate().transform {
        emit(it)
        delay(periodMillis)
    }
