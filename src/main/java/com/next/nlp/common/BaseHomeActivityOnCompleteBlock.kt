package com.next.nlp.common

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body BaseHomeActivityFcmTokenListener launches on the IO dispatcher: registers the
 * new push token for the Next Academy login, then opens that login's home.
 */
@Suppress("FunctionName")
fun BaseHomeActivityOnCompleteBlock(
    token: String,
    activity: BaseHomeActivity
): suspend CoroutineScope.() -> Unit = {
    activity.saveFcmTokenAndOpenNextAcademy(token, activity)
}
