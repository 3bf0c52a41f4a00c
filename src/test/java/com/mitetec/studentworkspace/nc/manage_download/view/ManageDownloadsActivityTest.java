package com.mitetec.studentworkspace.nc.manage_download.view;

import static com.next.testing.FragmentHost.layOut;
import static com.next.testing.FragmentHost.shows;
import static com.next.testing.FragmentHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalterex.coredownloadmanager.manager.CoreDownloadManager;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/**
 * An NC book downloaded from its chapter screen (NC home → book → Download book) writes its files
 * and shows under the completed downloads the home's drawer opens; Delete removes it and its files.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDownloadsActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aBookDownloadedFromItsChapterScreenShowsAsCompletedAndDeletes() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome(server);
        Activity chapters = NCChapterActivityTest.openBook(home, "Science Explorer 6");
        // The device has room for the book.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        View download = chapters.findViewById(R.id.tv_nc_chapter_download);
        waitFor(() -> download.getVisibility() == View.VISIBLE);
        download.performClick();
        ResourceDownloadManager manager = ResourceDownloadManager.getInstance();
        waitFor(() -> manager.getResourceBundleStatus("501", null) == ResourceDownloadManager.STATUS_COMPLETED);
        File file = new File(CoreDownloadManager.getInstance().getAppBasePath(), "ncbooks/501/nc-u-5012.pdf");
        assertEquals("%PDF-1.4 Shadow puppets", new String(Files.readAllBytes(file.toPath())));

        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.sws_manage_downloads));
        ManageDownloadsActivity screen = (ManageDownloadsActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());
        ((ViewPager2) screen.findViewById(R.id.vp_downloads)).setCurrentItem(1, false);
        layOut(screen.getWindow().getDecorView());
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView completed = screen.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rv_downloads);
        waitFor(() -> {
            layOut(completed);
            return shows(completed, "Science Explorer 6");
        });
        assertEquals(screen.getString(R.string.sws_download_resource_count, 4),
                ((android.widget.TextView) completed.getChildAt(0).findViewById(R.id.tv_resource_label)).getText().toString());

        completed.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> completed.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(ResourceDownloadManager.STATUS_NOT_DOWNLOADED, manager.getResourceBundleStatus("501", null));
    }
}
