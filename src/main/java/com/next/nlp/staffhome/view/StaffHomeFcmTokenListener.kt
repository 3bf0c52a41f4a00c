/*
 * A non-empty FCM token that differs from the server's copy is sent via sendFcmTokenToServer. An
 * empty or unchanged token launches the home page at once.
 */
package com.next.nlp.staffhome.view

import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.nlp.landing.HomePageLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffHomeFcmTokenListener(val serverFcmToken: String, val activity: StaffHomeActivity) :
    OnFcmTokenCompleteListener<String> {
    override fun onComplete(token: String) {
        if (token.isNotEmpty() && token != serverFcmToken) {
            // Uses a new scope on the IO dispatcher that the activity's lifecycle does not cancel.
            CoroutineScope(Dispatchers.IO).launch {
                sendFcmTokenToServer(token, activity)
            }
        } else {
            HomePageLauncher().launchHomePage(activity)
        }
    }
}
