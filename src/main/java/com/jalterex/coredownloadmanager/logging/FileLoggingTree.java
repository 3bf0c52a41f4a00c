/*
 * Writes Timber log calls to daily files under appDir/DownloadLogs. The first line of each message
 * goes into a CSV named from FILE_NAME and the date, and any Throwable's stack trace goes into a
 * matching .txt under an exceptions subfolder. Construction writes the header row first, and
 * obtain keeps one shared instance.
 */
package com.jalterex.coredownloadmanager.logging;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {
  private static final String TAG = FileLoggingTree.class.getSimpleName();
  /**
   * Set only by obtain; getInstance returns null until then.
   */
  private static FileLoggingTree fileLoggingTree;
  private String appDir;
  private String LOGS_DIR_NAME = "/DownloadLogs";
  protected String FILE_NAME = "cdm";

    /**
     * The constructor logs this like any message, so it lands behind a timestamp in the current
     * day's CSV.
     */
    String headers="id | URI | status | totalBytes | downloadedBytes | startTime | endTime | diffInSeconds | retryCount | downloadMessage";

  public FileLoggingTree(String appDir) {

    if (appDir == null || appDir.isEmpty()) {
      throw new IllegalArgumentException("appDir cannot be null or empty");
    }

    this.appDir = appDir;
    log(0, "", headers, null);
  }

  public static FileLoggingTree getInstance() {
    return fileLoggingTree;
  }

  /**
   * The first appDir wins; later calls ignore their argument.
   */
  public static FileLoggingTree obtain(String appDir) {
    if (fileLoggingTree == null) {
      fileLoggingTree = new FileLoggingTree(appDir);
    }
    return getInstance();
  }

  /**
   * mkdirs and createNewFile do nothing when the target already exists, so calls on the same day
   * reuse one file, while the dd-MM-yyyy stamp starts a new file each day.
   */
  protected File createFile(String dir, String format) throws IOException {
    File folder = new File(dir);
    folder.mkdirs();

    File file = new File(folder.getAbsolutePath()
            + "/" + FILE_NAME + "_" + new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + format);
    file.createNewFile();

    return file;
  }

  protected String getDate() {
    SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault());
    return simpleDateFormat.format(new Date());
  }

  /**
   * priority and tag are ignored; an IOException from either file goes to logcat instead of
   * propagating.
   */
  @Override protected void log(int priority, String tag, String message, Throwable t) {
    try {

      File file = createFile(appDir + LOGS_DIR_NAME, ".csv");
      String date = getDate();

      if (file.exists()) {

        FileOutputStream fileOutputStream = new FileOutputStream(file, true);
        // Keeping only the first line keeps each entry on one CSV row.
        message=message.split(System.getProperty("line.separator"))[0];

        try {
          fileOutputStream.write(("\n" + date + " | " + message).getBytes());
        } finally {
          fileOutputStream.close();
        }
        System.out.println(message);
      }

      // If an exception is thrown
      if (t != null) {

        // Multi-line traces go to a separate same-dated text file.
        file = createFile(appDir + LOGS_DIR_NAME + "/exceptions", ".txt");

        if (file.exists()) {
          FileOutputStream ex = new FileOutputStream(file, true);
          String trace = getStackTraceString(t);
          try {
            ex.write(("\n" + date + "\n" + trace).getBytes());
          } finally {
            ex.close();
          }
          System.out.println(trace);
        }
      }
    } catch (IOException e) {
      Log.e(TAG, "Error while logging into file : " + e);
    }
  }

  private String getStackTraceString(Throwable t) {
    StringWriter sw = new StringWriter(256);
    PrintWriter pw = new PrintWriter(sw, false);
    t.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }
}
