/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

public interface BufferedSink2 extends Sink {
    Buffer2 buffer();

    BufferedSink2 writeUtf8(String string);

    BufferedSink2 writeBytes(byte[] data);

    BufferedSink2 writeBytesRange(byte[] data, int offset, int byteCount);

    BufferedSink2 writeByte(int b);

    BufferedSink2 writeShort(int s);

    BufferedSink2 writeInt(int i);

    BufferedSink2 writeLong(long value);

    BufferedSink2 emitCompleteSegments();
}
