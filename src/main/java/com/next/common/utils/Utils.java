package com.next.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Layout;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.R;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import mitetec.networklibrary.NetworkConfiguration;

public class Utils {

    /** The app's base-URL setting: a file in the app's files folder holding the servers' base URL. */
    public static final String BASE_URL_FILE = "base_url.txt";

    private static final String DOWNLOAD_FOLDER = "NLP";

    /**
     * Points every server URL the app uses (ApplicationUrls and NetworkConfiguration) at the base
     * URL the setting file holds. Without the file, or with an empty one, the URLs stay as built.
     */
    public static void getBaseURLFromFile(Context context) {
        File file = new File(context.getFilesDir(), BASE_URL_FILE);
        if (!file.isFile()) return;
        String url;
        try {
            url = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return;
        }
        if (url.isEmpty()) return;
        if (!url.endsWith("/")) url = url + "/";
        ApplicationUrls.BASEURL = url;
        ApplicationUrls.BASEURL_LEARNNEXT = url;
        ApplicationUrls.BASEURL_STATIC = url.substring(0, url.length() - 1);
        ApplicationUrls.URL_SCHOOL_PORTAL = url; // every school's pages are served there too
        ApplicationUrls.TRANSPORT_SOCKET_URL = url + "nextlivetracking";
        ApplicationUrls.URL_VERSION_LIST_QA = url + "data/clientVersionList.app";
        ApplicationUrls.URL_VERSION_LIST = url + "data/clientVersionList.app";
        NetworkConfiguration.INSTANCE.configure(url, url, url);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(ApplicationCommon.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * The message of an error body: its clientMessage, errorMsg, message or msg field, else a
     * general error text.
     */
    public static String parseErrorResponse(String errorBody) {
        if (errorBody != null) {
            try {
                JSONObject json = new JSONObject(errorBody);
                for (String key : new String[]{"clientMessage", "errorMsg", "message", "msg"}) {
                    String value = json.optString(key, "");
                    if (!value.isEmpty() && !value.equals("null")) return value;
                }
            } catch (Exception ignored) {
                // not JSON: the general text below
            }
        }
        return ApplicationCommon.getContext().getString(R.string.utils_err_something_wrong);
    }

    /**
     * Where attachments are downloaded: Downloads/NLP, in the app's own external folder from
     * Android 10 on.
     */
    public static String getNLPDownloadDirectory() {
        File base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ApplicationCommon.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(base, DOWNLOAD_FOLDER);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The extension of a file path, lower case, without the dot; "" when it has none. */
    public static String fileExt(String path) {
        if (path == null) return "";
        String name = new File(path).getName();
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isTextTruncated(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) return false;
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    /** The downloaded file of this name, searched in the download folder and its subfolders. */
    private static File findDownloadedFile(File dir, String fileName) {
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File file : files) {
            if (file.isFile() && file.getName().equals(fileName)) return file;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File found = findDownloadedFile(file, fileName);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A view intent for the downloaded file of this name, shared through the app's FileProvider
     * ("<package>.provider"); null when no such file was downloaded.
     */
    public static Intent getIntentWithContentUri(Activity activity, String fileName) {
        File file = findDownloadedFile(new File(getNLPDownloadDirectory()), fileName);
        if (file == null) return null;
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Opens the downloaded file of this name in an app that can show it. */
    public static void openFileWithContentUri(Activity activity, String fileName) {
        Intent intent = getIntentWithContentUri(activity, fileName);
        if (intent == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.utils_err_file_not_found));
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, activity.getString(R.string.utils_err_no_app_to_open));
        }
    }

    /** Explains a permanently denied permission and offers to open the app's settings page. */
    public static void showDialogForSettings(Activity activity, String message, String detail) {
        new AlertDialog.Builder(activity)
                .setTitle(message)
                .setMessage(detail)
                .setPositiveButton(R.string.utils_open_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
