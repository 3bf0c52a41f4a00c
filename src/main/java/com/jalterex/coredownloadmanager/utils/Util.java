package com.jalterex.coredownloadmanager.utils;

import android.os.StatFs;

import com.jalterex.coredownloadmanager.database.entity.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * File helpers of the download threads. A task's file lives at basePath + its folder (which
 * starts with "/") + "/" + its name; while it downloads it has the extension PARTIAL_SUFFIX.
 */
public class Util {

    public static final String PARTIAL_SUFFIX = ".part";

    public static File getDestFile(String basePath, DownloadTask task) {
        File dir = new File(basePath + task.getFilePath());
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, task.getFileName());
    }

    public static File getPartiallyDownloadedFile(String basePath, DownloadTask task) {
        File dest = getDestFile(basePath, task);
        return new File(dest.getParentFile(), dest.getName() + PARTIAL_SUFFIX);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }

    /** Moves from onto to, replacing what to held. */
    public static boolean renameFile(File from, File to) {
        if (from == null || !from.exists()) return false;
        if (to.exists()) deleteFile(to);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        return from.renameTo(to);
    }

    /**
     * Extracts the zip into destinationPath. An entry that would land outside it makes the whole
     * archive invalid.
     */
    public static void unzip(String zipFilePath, String destinationPath) throws IOException {
        File destination = new File(destinationPath);
        if (!destination.exists()) destination.mkdirs();
        String root = destination.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(destination, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new ZipException("Entry outside the destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) os.write(buffer, 0, read);
                }
            }
        }
    }

    /** Bytes free on the storage that holds path. */
    public static long getAvailableInternalMemorySize(String path) {
        File file = new File(path);
        while (file != null && !file.exists()) file = file.getParentFile();
        if (file == null) return 0;
        return new StatFs(file.getPath()).getAvailableBytes();
    }
}
