/*
 * Reacts to any broadcast by storing an empty string under SHARE_CLICKED, only on API level 22
 * (LOLLIPOP_MR1) or higher.
 */
package com.next.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Neither the context nor the intent is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SharedPreferences.storeString(SharedPrefKeys.SHARE_CLICKED, "")
        }
    }
}
