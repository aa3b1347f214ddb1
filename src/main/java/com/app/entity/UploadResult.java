/*
 * Holds one upload's outcome as a single int: the HTTP status, or a negative local code that no
 * HTTP status can equal.
 */
package com.app.entity;

/**
 * Desc:上传结果 (the outcome of one upload)
 */
public final class UploadResult {

    /** No answer came: the connection failed, broke or timed out. */
    public static final int NETWORK_ERROR = -1;
    /** The file could not be read, so nothing was sent. */
    public static final int FILE_ERROR = -3;

    /** The HTTP status of the answer, or one of the negative codes above. */
    public final int statusCode;

    public UploadResult(int status) {
        this.statusCode = status;
    }

    /** The server took the file. */
    public boolean isOk() {
        // Only exactly 200 counts; 201 or 204 do not.
        return statusCode == 200;
    }
}
