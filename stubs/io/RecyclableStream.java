package io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Stand-in for the image-filter engine's decoding stream, which no registry serves: a buffered
 * stream that can be marked and reset, as a bitmap decoder reads the header more than once.
 */
public class RecyclableStream extends BufferedInputStream {
    public RecyclableStream(InputStream in) {
        super(in);
    }
}
