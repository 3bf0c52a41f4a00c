/*
 * Reacts to a newly fetched FCM token: a non-empty token that differs from the server's copy is
 * handed to a block on the IO dispatcher, otherwise the home page opens at once.
 */
package com.next.nlp.common

import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.nlp.landing.HomePageLauncher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseHomeActivityFcmTokenListener(private val serverFcmToken: String, private val activity: BaseHomeActivity) : OnFcmTokenCompleteListener<String> {
    override fun onComplete(token: String) {
        if (!token.isEmpty() && token != serverFcmToken) {
            CoroutineScope(Dispatchers.IO).launch(block = BaseHomeActivityOnCompleteBlock(token, activity))
        } else {
            HomePageLauncher().launchHomePage(activity)
        }
    }

}
