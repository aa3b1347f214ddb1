package com.app.entity;

/**
 * Told how far an upload body has been written.
 */
public interface ProgressListener {

    /**
     * @param written bytes written so far, total once the body is complete.
     * @param total   bytes of the whole body.
     */
    void onProgress(int written, int total);
}
