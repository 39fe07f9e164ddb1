/*
 * Declares a buffered byte source over okio's Source and java.nio's ReadableByteChannel. It reads
 * bytes, ByteStrings, text and fixed-width integers (Le for little-endian), and it also supports
 * searching, peeking and option matching. Reads consume bytes from the front of the buffer.
 */
package com.sendbird.calls.shadow.okio;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    /**
     * In okio's contract, this is true once the buffer is empty and the underlying source has no
     * more bytes.
     */
    boolean exhausted() throws IOException;

    Buffer getBuffer();

    /**
     * The indexOf methods return -1 when nothing matches within the range.
     */
    long indexOf(byte b) throws IOException;

    long indexOf(byte b, long fromIndex) throws IOException;

    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long indexOf(ByteString byteString) throws IOException;

    long indexOf(ByteString byteString, long fromIndex) throws IOException;

    /**
     * Finds the first byte equal to any byte of the given ByteString, not the ByteString as a
     * whole.
     */
    long indexOfElement(ByteString byteString) throws IOException;

    long indexOfElement(ByteString byteString, long fromIndex) throws IOException;

    InputStream inputStream();

    /**
     * Returns a source that reads ahead without consuming bytes from this one.
     */
    BufferedSource peek();

    boolean rangeEquals(long offset, ByteString byteString) throws IOException;

    boolean rangeEquals(long offset, ByteString byteString, int bytesOffset, int byteCount) throws IOException;

    int read(byte[] bytes) throws IOException;

    int read(byte[] bytes, int offset, int byteCount) throws IOException;

    long readAll(Sink sink) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    void readFully(Buffer buffer, long byteCount) throws IOException;

    void readFully(byte[] bytes) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    int readInt() throws IOException;

    int readIntLe() throws IOException;

    long readLong() throws IOException;

    long readLongLe() throws IOException;

    short readShort() throws IOException;

    short readShortLe() throws IOException;

    String readString(long byteCount, Charset charset) throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    int readUtf8CodePoint() throws IOException;

    /**
     * Returns null at the end of input, while the strict forms throw EOFException when no newline
     * ends the line.
     */
    String readUtf8Line() throws IOException;

    String readUtf8LineStrict() throws IOException;

    String readUtf8LineStrict(long limit) throws IOException;

    /**
     * request returns false when fewer bytes are available, whereas require throws EOFException.
     */
    boolean request(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    /**
     * Returns the index of the option whose bytes come next and consumes them, or returns -1 if no
     * option matches.
     */
    int select(Options options) throws IOException;

    void skip(long byteCount) throws IOException;
}
