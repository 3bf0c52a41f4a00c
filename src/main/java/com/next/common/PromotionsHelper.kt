/*
 * Reads promotion events from a local database and turns an event's action into callbacks.
 * getPromotions loads the events for the id stored under the B2C_LUPID preference key and returns
 * the first whose display location equals the trigger value, ignoring case, or null if none does.
 * getAction dispatches on the event's action text, and insert and delete write to the database on
 * a background IO coroutine without waiting for it.
 */
package com.next.common

import com.next.common.promotions.database.PromotionEvent
import com.next.common.promotions.database.PromotionsDatabase
import com.next.common.promotions.enums.ActionTriggerScreen
import com.next.common.promotions.enums.PromotionTrigger
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromotionsHelper {
    suspend fun getPromotions(trigger: PromotionTrigger): PromotionEvent? {
        val promotionsDatabaseDao = PromotionsDatabase.getInstance().promotionsDatabaseDao
        val events = promotionsDatabaseDao.getEvent(SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID))
        // The order of the DAO result decides which event wins when several share a display
        // location.
        for (event in events) {
            if ((event.displayLocation ?: "").equals(trigger.value,true)) {
                return event
            }
        }
        return null
    }

    companion object {
        fun getAction(event: PromotionEvent,
                      openScreen: (name: ActionTriggerScreen) -> Unit,
                      openUrl: (url: String) -> Unit) {
            // A null action falls through both branches and does nothing. A target that matches
            // none of the five listed screens, also compared ignoring case, calls nothing either.
            if ((event.action ?: "").equals("openScreen",true)) {
                // openScreen
                if (event.callToActionTarget.equals(ActionTriggerScreen.SUBSCRIPTIONS.value,true)) {
                    openScreen(ActionTriggerScreen.SUBSCRIPTIONS)
                } else if (event.callToActionTarget.equals(ActionTriggerScreen.SIGN_UP.value,true)) {
                    openScreen(ActionTriggerScreen.SIGN_UP)
                } else if (event.callToActionTarget.equals(ActionTriggerScreen.QUIZZER.value,true)) {
                    openScreen(ActionTriggerScreen.QUIZZER)
                } else if (event.callToActionTarget.equals(ActionTriggerScreen.ASK_A_DOUBT.value,true)) {
                    openScreen(ActionTriggerScreen.ASK_A_DOUBT)
                } else if (event.callToActionTarget.equals(ActionTriggerScreen.BEB.value,true)) {
                    openScreen(ActionTriggerScreen.BEB)
                }
            } else if (event.action.equals("openUrl",true)) {
                if (event.callToActionTarget.isNullOrEmpty().not()) {
                    openUrl(event.callToActionTarget ?: "")
                }
            }
        }

        /**
         * Returns at once; the write runs later in a new IO scope, so the caller gets no signal
         * when it completes.
         */
        fun insert(event: PromotionEvent) {
            CoroutineScope(Dispatchers.IO).launch {
                PromotionsDatabase.getPromotionsDatabase().promotionsDatabaseDao.insert(event)
            }
        }

        fun delete(event: PromotionEvent) {
            CoroutineScope(Dispatchers.IO).launch {
                PromotionsDatabase.getPromotionsDatabase().promotionsDatabaseDao.delete(event)
            }
        }
    }
}
