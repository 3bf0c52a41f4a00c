/*
 * Fetches the app properties from AppPropsRepository inside a liveData builder and emits one
 * DataState: success with the properties, or an error carrying the exception's message.
 */
package com.next.nlp.admin.attendence.staff.markattendance.viewmodel

import androidx.lifecycle.LiveDataScope
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.DataState
import com.next.common.repositories.AppPropsRepository

/** The liveData block of AttendanceViewModel.fetchAppProps: the app's properties, or why they couldn't be had. */
class FetchAppProps : suspend (LiveDataScope<DataState<AppProps>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<DataState<AppProps>>) {
        val props = try {
            AppPropsRepository.fetchAppProps()
        } catch (e: Exception) {
            scope.emit(DataState<AppProps>().error(e.message))
            return
        }
        // A null result becomes an error, so a success state always carries properties.
        scope.emit(props?.let { DataState<AppProps>().success(it) } ?: DataState<AppProps>().error("No app properties"))
    }
}
