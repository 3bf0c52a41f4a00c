package com.next.nlp.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry point that the common navigator reaches by reflection (NavigateViaReflection
 * .openReflectionViewer): opens the reflection viewer for one live lecture.
 */
public class ReflectionHelper {

    public static void startNewActivityForSFT(Activity activity, long createdOn, long categoryReference) {
        Intent intent = new Intent(activity, ReflectionViewerActivity.class);
        intent.putExtra("ll_date", createdOn);
        intent.putExtra("ll_Id", categoryReference);
        activity.startActivity(intent);
    }
}
