// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging): Google's push service, which
// hands a device its token, can't be reached here. The token is made on the device instead: one
// per install, kept in the app's own preferences until its data is cleared. When a new token is
// made, the app's messaging service (the MESSAGING_EVENT service of the manifest) is started with
// it, and gets onNewToken as the library calls it.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {

    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String EXTRA_TOKEN = "token";
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    FirebaseMessaging(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /** This install's token; the first call makes it and tells the app's messaging service. */
    public Task<String> getToken() {
        String token;
        boolean made = false;
        synchronized (this) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + context.getPackageName();
                preferences.edit().putString(KEY_TOKEN, token).commit();
                made = true;
            }
        }
        if (made) sendNewToken(token);
        return Tasks.forResult(token);
    }

    private void sendNewToken(String token) {
        Intent event = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (services == null || services.isEmpty()) return;
        Intent newToken = new Intent(ACTION_NEW_TOKEN)
                .setClassName(context.getPackageName(), services.get(0).serviceInfo.name)
                .putExtra(EXTRA_TOKEN, token);
        context.startService(newToken);
    }
}
