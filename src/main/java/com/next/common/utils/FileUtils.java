package com.next.common.utils;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/** Files picked by the user, and downloads through the system's download manager. */
public class FileUtils {

    /** A readable path for a picked file, whatever the Android version. */
    public static String getFilePath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFilePathForNougatAndAbove(context, uri);
        }
        try {
            return getPath(context, uri);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * The path behind a file:// uri, or the media store's path of a content:// uri; null when
     * there is none.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
            // a provider without a _data column
        }
        return null;
    }

    /**
     * Content uris have no path from Nougat on: the content is copied into the app's cache under
     * its display name, and that copy's path is returned (a file:// uri gives its own path).
     */
    public static String getFilePathForNougatAndAbove(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = displayName(context, uri);
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getPath();
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) return new File(name).getName();
            }
        } catch (Exception ignored) {
            // fall back to the uri's last segment
        }
        String last = uri.getLastPathSegment();
        return last == null || last.isEmpty() ? "file" : new File(last).getName();
    }

    /**
     * Hands {@code url} to the download manager: saved as Downloads/{@code name}, with a
     * notification showing {@code description} while it runs and after it completes.
     */
    public static long downloadFileUsingDownloadManager(Context context, String url, String name, String description) {
        String fileName = name == null || name.isEmpty() ? Uri.parse(url).getLastPathSegment() : name;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
