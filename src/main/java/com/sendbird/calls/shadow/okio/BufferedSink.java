/*
 * Declares a buffered byte sink over okio's Sink and java.nio's WritableByteChannel. It writes raw
 * bytes, ByteStrings, text in UTF-8 or a given charset, and fixed-width integers, big-endian or,
 * with the Le suffix, little-endian. Each write method returns the sink so that calls can chain.
 */
package com.sendbird.calls.shadow.okio;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    /**
     * In okio's contract, emit pushes all buffered bytes to the underlying sink without flushing
     * it, while emitCompleteSegments pushes only full segments.
     */
    BufferedSink emit() throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    Buffer getBuffer();

    OutputStream outputStream();

    BufferedSink write(ByteString byteString) throws IOException;

    BufferedSink write(ByteString byteString, int offset, int byteCount) throws IOException;

    BufferedSink write(Source source, long byteCount) throws IOException;

    BufferedSink write(byte[] bytes) throws IOException;

    BufferedSink write(byte[] bytes, int offset, int byteCount) throws IOException;

    /**
     * Returns the number of bytes read from the source before it was exhausted.
     */
    long writeAll(Source source) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeDecimalLong(long value) throws IOException;

    BufferedSink writeHexadecimalUnsignedLong(long value) throws IOException;

    BufferedSink writeInt(int value) throws IOException;

    BufferedSink writeIntLe(int value) throws IOException;

    BufferedSink writeLong(long value) throws IOException;

    BufferedSink writeLongLe(long value) throws IOException;

    BufferedSink writeShort(int value) throws IOException;

    BufferedSink writeShortLe(int value) throws IOException;

    /**
     * endIndex is exclusive, as with String.substring.
     */
    BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

    BufferedSink writeString(String string, Charset charset) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;

    BufferedSink writeUtf8CodePoint(int codePoint) throws IOException;
}
