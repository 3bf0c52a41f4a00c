/*
 * Calls CustomTabUtils.openGallerySocialMediaUrl on a plain Robolectric activity and reads back
 * what it started. A blank link starts nothing, and a link without a scheme starts an ACTION_VIEW
 * intent with https added in front.
 */
package com.next.common.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** School links open in the browser; a link without a scheme gets https, and a blank one opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTabUtilsTest {

    @Test
    public void linksOpenInTheBrowserAndBlankOnesAreIgnored() {
        // Any activity will do, because its shadow records every intent it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A link made only of spaces counts as blank.
        CustomTabUtils.openGallerySocialMediaUrl(activity, "   ", true, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        CustomTabUtils.openGallerySocialMediaUrl(activity, "www.school.example/fb", true, 0);
        // getNextStartedActivity removes the intent it returns, so the earlier null check shows
        // the blank call started nothing at all.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.school.example/fb", intent.getDataString());
    }
}
