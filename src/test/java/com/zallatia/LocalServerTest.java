/*
 * Checks that the content server, started with the folder name "nlp", returns three kinds of
 * answer: a stored file fetched by its path under that folder, an entry read from inside a stored
 * zip when the request names the zip in its unZipURI query, and a 404 for a file that was never
 * written. The test first writes both files under filesDir/nlp/75/data. It then starts the server
 * and runs the main looper so the connect callback fires. Each URL is fetched through the client
 * the network library keeps for the local server.
 */
package com.zallatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zallatia.model.IconceptModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import mitetec.ijetty_studio.Action;
import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Offline content the app keeps is served by the local content server, inside zips too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalServerTest {

    /**
     * LocalServer.INSTANCE is one shared server, so it is stopped after each test and leaves
     * nothing running for the next.
     */
    @After
    public void stop() {
        LocalServer.INSTANCE.stop();
    }

    /**
     * Sends a blocking GET through the library's local-server client; callers close the Response
     * with try-with-resources.
     */
    private static Response get(String url) throws Exception {
        return WebApiClient.getInstance().getOkHttpClientForLocalServer()
                .newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void servesStoredFilesAndFilesInsideStoredZips() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IconceptModel.context = context;
        File book = new File(context.getFilesDir(), "nlp/75/data/book1/book1.zip");
        // mkdirs also creates nlp/75/data, which Files.write below needs, since Files.write does
        // not create missing folders.
        book.getParentFile().mkdirs();
        // Closing the stream writes the zip's central directory, so the archive is complete before
        // the server is started.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<h1>Chapter 1</h1>".getBytes(StandardCharsets.UTF_8));
        }
        File page = new File(context.getFilesDir(), "nlp/75/data/notes.txt");
        Files.write(page.toPath(), "revision notes".getBytes(StandardCharsets.UTF_8));

        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] connected = {false};
        LocalServer.INSTANCE.start(null, "nlp", () -> {
            connected[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // The test expects the callback to be posted to the main looper; idling the looper runs it
        // before the flag is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(connected[0]);

        try (Response response = get(LocalServer.INSTANCE.getHttpsFormattedUrl(context, "/75/data/notes.txt"))) {
            assertEquals(200, response.code());
            assertEquals("revision notes", response.body().string());
        }
        // With unZipURI naming book1.zip, the test expects index.html to be read out of the zip,
        // as no loose index.html exists.
        String chapter = Action.getFormattedUri(context, "https://content.example/75/data/book1/index.html")
                + "?unZipURI=/75/data/book1/book1.zip";
        try (Response response = get(chapter)) {
            assertEquals("<h1>Chapter 1</h1>", response.body().string());
        }
        // missing.txt was never written, so a 404 is expected.
        try (Response response = get(LocalServer.INSTANCE.getHttpsFormattedUrl(context, "/75/data/missing.txt"))) {
            assertEquals(404, response.code());
        }
    }
}
