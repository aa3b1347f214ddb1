package com.app.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BytesEntityTest {

    @Test
    public void rejectsSlicesOutsideTheArrayIncludingOverflow() {
        byte[] b = new byte[10];
        int[][] bad = {{-1, 1}, {11, 0}, {0, -1}, {5, 6}, {1, Integer.MAX_VALUE}};
        for (int[] slice : bad) {
            try {
                new BytesEntity(b, slice[0], slice[1], null);
                fail("accepted off " + slice[0] + " len " + slice[1]);
            } catch (IndexOutOfBoundsException expected) {
            }
        }
        assertEquals(0, new BytesEntity(b, 10, 0, null).getContentLength());
    }

    @Test
    public void writesTheSliceInChunksAndReportsProgressUpToTheFullLength() throws Exception {
        byte[] b = new byte[20010];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) i;
        }
        final List<Integer> reports = new ArrayList<Integer>();
        BytesEntity entity = new BytesEntity(b, 10, 20000, new ProgressListener() {
            @Override
            public void onProgress(int written, int total) {
                assertEquals(20000, total);
                reports.add(written);
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);

        assertEquals(Arrays.asList(8192, 16384, 20000), reports);
        assertArrayEquals(Arrays.copyOfRange(b, 10, 20010), out.toByteArray());
    }
}
