package com.mitetec.studentworkspace.nc.manage_download.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalterex.coredownloadmanager.manager.CoreDownloadManager;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** A queued NC book downloads its files into the content folder and shows under completed downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageDownloadsActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void downloadedBookWritesItsFilesAndShowsAsCompleted() throws Exception {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        ApplicationCommon.instance.setB2CLoginResult(new LoginResult());
        String content = "%PDF-1.4 Science 6, chapter 1 notes";
        String domain = backend.baseUrl().replaceAll("/$", "");
        // The device has room for the book.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);

        ResourceDownloadManager manager = ResourceDownloadManager.getInstance();
        manager.addToQueue(() -> {
            RoomAsset asset = new RoomAsset("a-1", "/nc/content/501/notes.pdf");
            asset.setDomain(domain);
            asset.setTotalBytes(content.length());
            RoomResource resource = new RoomResource();
            resource.id = 7001;
            resource.label = "Chapter 1 notes";
            resource.roomAssetList = Collections.singletonList(asset);
            ResourceBundle bundle = new ResourceBundle();
            bundle.bundleId = "501";
            bundle.name = "Science 6";
            bundle.roomResourceList = Collections.singletonList(resource);
            return bundle;
        });
        for (int i = 0; i < 200 && manager.getResourceBundleStatus("501", null) != 3; i++) Thread.sleep(50);
        assertEquals(3, manager.getResourceBundleStatus("501", null));
        File file = new File(CoreDownloadManager.getInstance().getAppBasePath(), "nc/content/501/notes.pdf");
        assertEquals(content, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageDownloadsActivity.class)
                .putExtra(ManageDownloadsActivity.SHOW_ONLY_COMPLETED_DOWNLOADS, true);
        ManageDownloadsActivity activity = Robolectric.buildActivity(ManageDownloadsActivity.class, intent).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.rv_downloads);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = list.getChildAt(0).findViewById(R.id.tv_course_plan_name);
        assertEquals("Science 6", name.getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_resource_label)).getText().toString().contains("Chapter 1 notes"));
    }
}
