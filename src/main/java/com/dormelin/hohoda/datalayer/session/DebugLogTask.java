/*
 * A thread that, once started by Logger.logError, appends one timestamped "tag --> message" line
 * to the day's log file.
 */
package com.dormelin.hohoda.datalayer.session;

final class DebugLogTask extends Thread {
    final String tag;
    final String message;

    DebugLogTask(String tag, String message) {
        super();
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.writeToFile(Logger.getTimestamp() + tag + " --> " + message + "\n");
    }
}
