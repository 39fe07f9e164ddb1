package io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for the image-filter engine's stream helper, which no registry serves.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream if there is one, and ignores a failure to close it. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that fails to close
        }
    }
}
