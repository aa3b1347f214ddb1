/*
 * A thread that, once started, appends one crash entry to the day's log file: a timestamp, the
 * tag, a [CRASH] marker and Logger.getStackTrace output.
 */
package com.dormelin.hohoda.datalayer.session;

final class CrashLogTask extends Thread {
    final String tag;
    final Throwable throwable;

    CrashLogTask(String tag, Throwable throwable) {
        super();
        this.tag = tag;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        Logger.writeToFile(Logger.getTimestamp() + tag + " [CRASH] --> " + Logger.getStackTrace(throwable) + "\n");
    }
}
