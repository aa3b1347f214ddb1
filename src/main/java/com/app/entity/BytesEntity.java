/*
 * Wraps a slice of a byte array as a repeatable, non-streaming Apache HttpClient entity. The
 * constructor checks the offset and length against the array, and getContent and writeTo both read
 * that slice. The array is kept by reference, not copied. With a ProgressListener, writeTo sends
 * the slice in chunks and reports progress; without one it writes it in one call.
 */
package com.app.entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

public final class BytesEntity extends AbstractHttpEntity implements Cloneable {
    private final byte[] bytes;
    private final int offset;
    private final int length;
    private final ProgressListener listener;
    public BytesEntity(final byte[] b, ProgressListener listener) {
        this(b, 0, b.length, listener);
    }

    public BytesEntity(final byte[] b, final int off, final int len,
                    ProgressListener listener) {
        super();
        // The negative-sum test catches int overflow, e.g. off 10 with len Integer.MAX_VALUE wraps
        // below zero.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) < 0) || ((off + len) > b.length)) {
            throw new IndexOutOfBoundsException("off: " + off + " len: " + len + " b.length: " + b.length);
        }
        this.bytes = b;
        this.offset = off;
        this.length = len;
        this.listener = listener;
    }
    /**
     * Each getContent call builds a new stream over the same array, so the body can be read again.
     */
    public boolean isRepeatable() {
        return true;
    }
    public long getContentLength() {
        return this.length;
    }
    public InputStream getContent() {
        return new ByteArrayInputStream(this.bytes, this.offset, this.length);
    }
    public void writeTo(final OutputStream out) throws IOException {

        if(this.listener != null){
            writeChunked(out);
        }else {
            out.write(this.bytes, this.offset, this.length);
        }
        // Flushing after either path pushes buffered bytes out before the caller continues.
        out.flush();
    }
    public boolean isStreaming() {
        return false;
    }

    // Writes in 8 KiB chunks, reporting the count written after each chunk.
    private  void writeChunked(final OutputStream out) throws IOException {
        int tot = 0;
        // A zero length skips the loop, so the listener is never called.
        while (tot < length) {
            int rem = length - tot;
            int chunk = 1024 * 8 >= rem ? rem : 1024 * 8;
            out.write(bytes, offset + tot, chunk);
            tot += chunk;
            // For 20000 bytes this reports 8192, 16384, 20000; the last report is the full length.
            this.listener.onProgress(tot,length);
        }
    }

    /**
     * Object.clone is shallow, so the clone shares the byte array and listener.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
