/*
 * Builds MagazineAdapter and ReleaseNotesAdapter holders by hand, with a bare FrameLayout as
 * parent and no RecyclerView, then binds position 0 and reads the resulting views. Both adapters
 * in the first test report clicks into one shared tapped list, so the magazine click lands at
 * index 0. The second test passes a no-op callback and checks only the month text.
 */
package com.next.nlp.admin.magazine.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.magazine.dao.MagazineDAO;
import com.next.nlp.admin.magazine.dao.ReleaseNotesDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The magazine cards (title, edition; a tap hands the magazine on) and the release notes by month. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagazineAdaptersTest {

    @Test
    public void magazinesShowTitleAndEditionAndReleaseNotesTheirMonth() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> tapped = new ArrayList<>();
        MagazineDAO magazine = new MagazineDAO("Green Leaves", "Winter 2026", null);
        MagazineAdapter magazines = new MagazineAdapter(Collections.singletonList(magazine), tapped::add);
        // createViewHolder and bindViewHolder are the public Adapter entry points that call the
        // adapter's own create and bind methods; view type 0 is the one used.
        RecyclerView.ViewHolder card = magazines.createViewHolder(parent, 0);
        magazines.bindViewHolder((MagazineAdapter.MagazineHolder) card, 0);
        assertEquals("Green Leaves", ((TextView) card.itemView.findViewById(R.ViewIds.magazine_title)).getText().toString());
        assertEquals("Winter 2026", ((TextView) card.itemView.findViewById(R.ViewIds.month_edition)).getText().toString());
        card.itemView.findViewById(R.ViewIds.parent_layout).performClick();
        // assertSame: the callback receives the very object held in the adapter's list.
        assertSame(magazine, tapped.get(0));

        ReleaseNotesAdapter notes = new ReleaseNotesAdapter(
                Collections.singletonList(new ReleaseNotesDao("Release notes of the March 2026 update")), tapped::add);
        RecyclerView.ViewHolder row = notes.createViewHolder(parent, 0);
        notes.bindViewHolder((ReleaseNotesAdapter.ReleaseNotesHolder) row, 0);
        // From the name "Release notes of the March 2026 update", the row shows only the month
        // word, "March".
        assertEquals("March", ((TextView) row.itemView.findViewById(R.ViewIds.month_edition)).getText().toString());
    }

    @Test
    public void aReleaseNoteWithAShortNameShowsNoMonth() {
        ReleaseNotesAdapter notes = new ReleaseNotesAdapter(
                Collections.singletonList(new ReleaseNotesDao("Spring update")), val -> { });
        RecyclerView.ViewHolder row = notes.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        notes.bindViewHolder((ReleaseNotesAdapter.ReleaseNotesHolder) row, 0);
        // A two-word name such as "Spring update" leaves the month text empty rather than failing
        // the bind.
        assertEquals("", ((TextView) row.itemView.findViewById(R.ViewIds.month_edition)).getText().toString());
    }
}
