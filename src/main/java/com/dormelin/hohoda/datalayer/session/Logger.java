/*
 * Routes log output three ways, each gated by a public static flag. logDebug writes only to
 * logcat. logError writes to logcat and also starts a DebugLogTask thread, and logCrash starts a
 * CrashLogTask thread. Both task classes call back into getTimestamp, getStackTrace and
 * writeToFile, which appends to one dated file per day under an fslog directory.
 */
package com.dormelin.hohoda.datalayer.session;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {
    /**
     * Public mutable flags, checked on every call, so changing one affects all later log calls at
     * once.
     */
    public static boolean enableLogcat = true;
    public static boolean enableFileLog = true;
    public static boolean enableCrashLog = true;

    public static void logDebug(String tag, String content) {
        if (enableLogcat)
            Log.d(tag, "--> " + content);
    }

    public static void logError(String tag, String content) {
        if (enableLogcat)
            Log.e(tag, "--> " + content);
        // Each error starts its own thread, so file entries may appear in a different order from
        // the calls.
        if (enableFileLog) {
            DebugLogTask task = new DebugLogTask(tag, content);
            task.start();
        }
    }

    public static void logCrash(String tag, Throwable t) {
        if (enableCrashLog) {
            CrashLogTask task = new CrashLogTask(tag, t);
            task.start();
        }
    }

    public static String getLogFilePath() {
        final File parentDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            parentDirectory = Environment.getExternalStorageDirectory();
        else
            parentDirectory = null;
        // Creates only this one directory level if it is missing; mkdir's result is not checked,
        // and a failure surfaces later as an IOException in writeToFile.
        File dir = new File(parentDirectory + File.separator + "fslog");
        if (!dir.exists())
            dir.mkdir();

        // One file per calendar day, named like fslog/<yyyy-MM-dd>.txt, so all entries on the same
        // day append to the same file.
        File out = new File(dir + File.separator + getDateStamp() + ".txt");
        return out.toString();
    }

    private static String getDateStamp() {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between logging threads.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    static String getTimestamp() {
        return "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())) + "] ";
    }

    public static String getStackTrace(Throwable throwable) {
        if (throwable != null) {
            // network lookup failures are not worth a stack trace
            Throwable t = throwable;
            // Walks the whole cause chain, so an UnknownHostException wrapped inside another
            // exception also yields an empty string.
            while (t != null) {
                if (t instanceof UnknownHostException)
                    return "";
                t = t.getCause();
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            return sw.toString();
        }
        return "";
    }

    /**
     * synchronized on the class so that concurrent task threads write whole entries one at a time.
     * The FileWriter opens in append mode and is closed in finally even if write fails. An
     * IOException is only printed and the entry is lost.
     */
    public static synchronized void writeToFile(String str) {
        try {
            FileWriter fstream = new FileWriter(getLogFilePath(), true);
            try {
                fstream.write(str);
            } finally {
                fstream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
