package app.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Stream to read a text file line-by-line without skipping any leading or
 * trailing whitespace.
 * <strong>It only accepts the character set {@link Charsets#SUPPORTED}</strong>.
 */
class LineReader implements Closeable {

    /**
     * InputStream used to fill the buffer.
     */
    private final InputStream stream;

    /**
     * Character set used to decode the underlying data stream.
     */
    private final Charset charset;

    /**
     * Internally buffered data from {@link #stream}.
     */
    private byte[] buffer;

    /**
     * When {@code buffer[bufferPos]} is read, the remaining bytes in the buffer are
     * {@code buffer[bufferPos:bufferLimit]}
     */
    private int bufferPos;
    /**
     * The buffer is empty when bufferPos >= bufferLimit. Both start at 0, so the first readLine()
     * fills the buffer before scanning.
     */
    private int bufferLimit;

    /**
     * Create a buffered reader with a capacity of 8kB.
     *
     * @param in Input stream to wrap.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Create a buffered reader with the capacity to store a sequence of
     * specific length.
     *
     * @param in Input stream to wrap.
     * @param capacity Buffer capacity.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        // Only Charsets.SUPPORTED is accepted, so decoding by charset.name() later always uses
        // that one charset.
        if (in == null || charset == null) {
            throw new NullPointerException();
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    /**
     * Populate the buffer with more data. Call this only when the buffer is
     * empty.
     *
     * @throws EOFException If there is no more data available.
     */
    private void fillBuffer() throws IOException {
        // On EOFException, bufferPos and bufferLimit are left unchanged.
        int read = stream.read(this.buffer, 0, this.buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.bufferPos = 0;
        this.bufferLimit = read;
    }


    //
    // Close
    //

    /**
     * Closes and releases any system resources associated with the stream.
     *
     * @throws IOException If an I/O error has occurred.
     */
    @Override
    public void close() throws IOException {
        // Setting buffer to null marks the reader closed, so a second close() does nothing and the
        // stream is closed only once.
        synchronized (stream) {
            if (this.buffer != null) {
                this.buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Read a line from the input stream. The returned line is decoded as-is.
     *
     * @return The next line of text from the input stream.
     * @throws EOFException If the end of the stream has been reached.
     * @throws IOException If an I/O error has occurred.
     */
    public String readLine() throws IOException {
        // Locking on the stream keeps readLine() and close() from interleaving changes to the
        // buffer state.
        synchronized (stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else if (this.bufferPos >= this.bufferLimit) {
                fillBuffer();
            }

            buffer: for (int i = this.bufferPos; ; i += 1) {
                // No line break in the buffered data.
                if (i == this.bufferLimit) {
                    break buffer;
                }
                else if (this.buffer[i] != '\n') {
                    continue;
                }

                // Determine the final position end of the string (exclusive),
                // taking into account carriage returns that need to be skipped.
                int end =
                        (i != this.bufferPos && this.buffer[i - 1] == '\r') ?
                                i - 1 : i;

                // Example: for buffered bytes "ab\r\n" with bufferPos 0, i is 3 and end is 2, so
                // this yields "ab" and bufferPos becomes 4.
                String res =
                        new String(
                                this.buffer, this.bufferPos,
                                end - this.bufferPos,
                                charset.name());

                this.bufferPos = i + 1;

                return res;
            }

            // Since we read beyond the current buffer to find a line, we need
            // by-pass the default buffer and implement a custom StringBuilder
            // that can parse byte chunks.

            @SuppressWarnings("serial")
            ByteArrayOutputStream sb =
                new ByteArrayOutputStream(
                        this.bufferLimit - this.bufferPos + 80)
                {
                    // This strips a '\r' that sits just before the '\n', including one left at the
                    // end of an earlier chunk.
                    @Override
                    public String toString() {
                        int eol =
                            (count > 0 && buf[count - 1] == '\r') ?
                                    count - 1 : count;

                        try {
                            return new String(buf, 0, eol, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            // The charset was checked in the constructor, so its name is expected
                            // to resolve here.
                            throw new AssertionError(e);
                        }
                    }
                };

            // This repeats until a '\n' appears. At end of stream fillBuffer() throws EOFException
            // and the bytes gathered so far are dropped, so a last line without '\n' is never
            // returned.
            for (; ;) {
                // Add the remaining bytes of the buffer to the string builder.
                sb.write(this.buffer, this.bufferPos,
                        this.bufferLimit - this.bufferPos);

                // Since we read the entire buffer, mark it as invalid.
                this.bufferLimit = -1;
                // With bufferLimit at -1, a failed fill still leaves the buffer empty, so the next
                // call refills it.
                fillBuffer();

                for (int i = this.bufferPos; ; i += 1) {
                    // No line break in this chunk; read the next one.
                    if (i == this.bufferLimit) {
                        break;
                    }
                    else if (this.buffer[i] != '\n') {
                        continue;
                    }

                    // This skips an empty write when '\n' is the first byte of the new chunk.
                    if (i != this.bufferPos) {
                        sb.write(
                            this.buffer, this.bufferPos, i - this.bufferPos);
                    }

                    // The +1 is to skip over the line terminator.
                    this.bufferPos = i + 1;

                    // Note that no carriage return chars need to be skipped
                    // since they are handled in the custom toString().

                    return sb.toString();
                }
            }
        }
    }

}
