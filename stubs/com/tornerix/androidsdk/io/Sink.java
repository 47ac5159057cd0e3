/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    Timeout timeout();
}
