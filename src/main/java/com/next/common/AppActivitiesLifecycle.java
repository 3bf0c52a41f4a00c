/*
 * Mirrors activity creation and destruction into a shared ArrayAppActivityStack once registered as
 * the application's lifecycle callbacks: an activity is pushed when created and removed when
 * destroyed. The other lifecycle callbacks do nothing.
 */
package com.next.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.next.common.model.ArrayAppActivityStack;

/** Keeps {@code activityStack} in step with the activities alive in the process. */
public class AppActivitiesLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Passed in rather than created here, so the code that registers these callbacks reads the
     * same stack.
     */
    private final ArrayAppActivityStack activityStack;

    public AppActivitiesLifecycle(ArrayAppActivityStack activityStack) {
        this.activityStack = activityStack;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removal happens on destroy, not on stop or pause, so activities hidden in the back stack
        // stay in it.
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
