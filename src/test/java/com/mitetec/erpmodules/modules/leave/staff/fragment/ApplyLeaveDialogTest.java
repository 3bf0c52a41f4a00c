/*
 * Builds the staff apply-leave dialog directly, with no app or backend, and checks how the session
 * choices at each end change the shown leave count and the session pair handed to its callback.
 * Every dialog built here appends its applied (from, to) pair to the shared list.
 */
package com.mitetec.erpmodules.modules.leave.staff.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.mitetec.erpmodules.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Staff leave: the sessions chosen at both ends of a range decide the leave count shown and applied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApplyLeaveDialogTest {

    /**
     * One [from, to] entry is added per apply click.
     */
    private final List<ApplyLeaveDialog.SESSION[]> applied = new ArrayList<>();

    /**
     * The range starts at the epoch and, when days exceeds 1, ends two days later (2 × 86,400,000
     * ms); otherwise it ends on the same instant.
     */
    private ApplyLeaveDialog dialog(boolean sameDay, double days) {
        return new ApplyLeaveDialog(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light), new Date(0), new Date(days > 1 ? 2 * 86400000L : 0),
                sameDay, days, (from, to) -> applied.add(new ApplyLeaveDialog.SESSION[]{from, to}));
    }

    /**
     * Keeps only the text after the last space, so the label's final word is compared as the
     * count.
     */
    private static String count(ApplyLeaveDialog dialog) {
        String text = ((TextView) dialog.findViewById(R.id.no_of_leaves_text)).getText().toString();
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    @Test
    public void halfDaysAtBothEndsOfARangeTakeOneDayOffAndAreApplied() {
        ApplyLeaveDialog dialog = dialog(false, 3);
        assertEquals("3", count(dialog));

        dialog.findViewById(R.id.from_second_half).performClick();
        // A second-half start drops half a day, 3 to 2.5, and a first-half end drops another, 2.5
        // to 2.
        assertEquals("2.5", count(dialog));
        dialog.findViewById(R.id.to_first_half).performClick();
        assertEquals("2", count(dialog));

        // Apply passes the chosen sessions in from, to order.
        dialog.findViewById(R.id.apply_leave_btn).performClick();
        assertEquals(1, applied.size());
        assertEquals(ApplyLeaveDialog.SESSION.SECOND_HALF, applied.get(0)[0]);
        assertEquals(ApplyLeaveDialog.SESSION.FIRST_HALF, applied.get(0)[1]);
    }

    @Test
    public void onASingleDayOnlyTheFromSessionCounts() {
        ApplyLeaveDialog dialog = dialog(true, 1);
        assertEquals("1", count(dialog));
        dialog.findViewById(R.id.from_first_half).performClick();
        // On one day a half session takes the count from 1 to 0.5.
        assertEquals("0.5", count(dialog));
        // the to session is hidden on one day and changes nothing
        dialog.findViewById(R.id.to_second_half).performClick();
        assertEquals("0.5", count(dialog));
        // Passes whether the to-date row is invisible or gone.
        assertTrue(dialog.findViewById(R.id.to_date_layout).getVisibility() != android.view.View.VISIBLE);
    }
}
