/*
 * Robolectric tests, run for the NC product, check the life of a book download on the downloads
 * screen opened from the home's drawer. The single test downloads book 501 twice. The first time
 * it cancels the failed download. The second time it retries until the download completes, then
 * deletes it from the completed tab. Both ResourceDownloadManager and CoreDownloadManager are
 * reached through getInstance(), so the bundle status and the book's PDF path are checked directly
 * after each step. downloadBook, openDownloads and tab are the steps the test repeats.
 */
package com.mitetec.studentworkspace.nc.manage_download.view;

import static com.next.testing.FragmentHost.layOut;
import static com.next.testing.FragmentHost.shows;
import static com.next.testing.FragmentHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalterex.coredownloadmanager.manager.CoreDownloadManager;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/**
 * An NC book downloaded from its chapter screen (NC home → book → Download book) shows under the
 * downloads the home's drawer opens: while unfinished in the active tab (cancel, retry), once done
 * with its files in the completed tab (delete).
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class ManageDownloadsActivityTest {

    /**
     * A new rule for each test method serves the book and its resources, and sets how often the
     * video download is refused.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aBookDownloadCancelsRetriesCompletesAndDeletes() throws Exception {
        // Clears the chapter repository and signs in, so the book's chapters load afresh for the
        // Download book button.
        Activity home = NCChapterActivityTest.signedInHome();
        // The device has room for the book.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        // The same manager instance, with bundle id "501" and a null second argument, is used for
        // every status check in this test.
        ResourceDownloadManager manager = ResourceDownloadManager.getInstance();
        // This path is where the book's PDF resource should land under the download base path. It
        // is checked for existence and content.
        File file = new File(CoreDownloadManager.getInstance().getAppBasePath(), "ncbooks/501/nc-u-5012.pdf");

        // The backend refuses the book's magnet video twice (ncFilesRefusedTimes): the download fails.
        downloadBook(home);
        // The PDF exists even though the bundle failed, because the other resources finished
        // before the refused video failed.
        assertTrue(file.exists());
        ManageDownloadsActivity screen = openDownloads(home);
        RecyclerView active = tab(screen, 0);
        // One of the four resources failed, so the row reports 3 of 4 completed.
        assertEquals("3 out of 4 resources completed.",
                ((TextView) active.getChildAt(0).findViewById(R.id.tv_download_progress)).getText().toString());
        // Cancel must drop the row, delete the downloaded PDF and reset the bundle to not
        // downloaded.
        active.getChildAt(0).findViewById(R.id.cancel).performClick();
        waitFor(() -> active.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(ResourceDownloadManager.STATUS_NOT_DOWNLOADED, manager.getResourceBundleStatus("501", null));

        // Downloaded again it fails once more; Retry fetches what is missing.
        downloadBook(home);
        screen = openDownloads(home);
        RecyclerView again = tab(screen, 0);
        // Retry must end with the row leaving the active tab, the bundle completed and the PDF
        // holding the expected text.
        again.getChildAt(0).findViewById(R.id.retry).performClick();
        waitFor(() -> again.getAdapter().getItemCount() == 0);
        assertEquals(ResourceDownloadManager.STATUS_COMPLETED, manager.getResourceBundleStatus("501", null));
        assertEquals("%PDF-1.4 Shadow puppets", new String(Files.readAllBytes(file.toPath())));

        // After the retry the book appears in the completed tab, whose label is the formatted
        // resource count, 4.
        RecyclerView completed = tab(screen, 1);
        assertEquals(screen.getString(R.string.sws_download_resource_count, 4),
                ((TextView) completed.getChildAt(0).findViewById(R.id.tv_resource_label)).getText().toString());
        // Delete must empty the completed tab, remove the PDF and reset the bundle to not
        // downloaded.
        completed.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> completed.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(ResourceDownloadManager.STATUS_NOT_DOWNLOADED, manager.getResourceBundleStatus("501", null));
    }

    /** Opens the book from the NC home, taps Download book and waits for the download to fail. */
    private static void downloadBook(Activity home) throws Exception {
        Activity chapters = NCChapterActivityTest.openBook(home, "Science Explorer 6");
        View download = chapters.findViewById(R.id.tv_nc_chapter_download);
        // The Download book button only turns visible once the chapter screen has loaded, so the
        // click waits for it.
        waitFor(() -> download.getVisibility() == View.VISIBLE);
        download.performClick();
        // The wait ends only on STATUS_FAILED, so a download that completes here leaves this wait
        // without its condition.
        waitFor(() -> ResourceDownloadManager.getInstance().getResourceBundleStatus("501", null) == ResourceDownloadManager.STATUS_FAILED);
    }

    private static ManageDownloadsActivity openDownloads(Activity home) throws Exception {
        // tapRow from NLPHomeActivityTest taps the drawer row labelled with the manage-downloads
        // string. The started intent is recorded, and the next line starts it.
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.sws_manage_downloads));
        return (ManageDownloadsActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());
    }

    /** The list of the screen's tab (0 active, 1 completed) once it shows the book. */
    private static RecyclerView tab(ManageDownloadsActivity screen, int index) throws Exception {
        ((ViewPager2) screen.findViewById(R.id.vp_downloads)).setCurrentItem(index, false);
        // Laying out the decor view makes ViewPager2 attach the fragment for the page just
        // selected.
        layOut(screen.getWindow().getDecorView());
        // The lookup relies on FragmentStateAdapter tagging each page fragment "f" plus its item
        // id, which here has to equal the tab index.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        RecyclerView list = screen.getSupportFragmentManager().findFragmentByTag("f" + index).requireView().findViewById(R.id.rv_downloads);
        // The book's row only appears after the page has loaded its downloads, so each poll lays
        // out the list again.
        waitFor(() -> {
            layOut(list);
            return shows(list, "Science Explorer 6");
        });
        return list;
    }
}
