package com.next.nlp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * The service ResourceDownloadManager starts (ApplicationGlobal configures it for NC/NG) while it
 * fetches an offline bundle on its worker thread: a started service keeps the app's process
 * running when the user leaves the app in the middle of a download. It is not restarted once the
 * system has stopped it; the manager starts it again with the next bundle.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
