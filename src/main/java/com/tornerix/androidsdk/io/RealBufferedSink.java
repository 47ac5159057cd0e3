/*
 * Buffers writes in an in-memory Buffer2 and forwards them to a wrapped Sink. Each write method
 * appends to the buffer and then calls emitCompleteSegments, which passes every buffered byte
 * downstream except a partly filled tail segment. flush passes everything and then flushes the
 * sink, and close passes what remains and then closes the sink. Once closed is set, every write,
 * flush and emit throws IllegalStateException, while a repeated close returns quietly.
 */
package com.tornerix.androidsdk.io;

import java.util.Objects;

final class RealBufferedSink implements BufferedSink2 {
    public final Buffer2 buffer = new Buffer2();
    public final Sink sink;
    /**
     * Set only by close, and checked first by each write, flush and emit method.
     */
    boolean closed;

    RealBufferedSink(Sink sink) {
        Objects.requireNonNull(sink, "sink == null");
        this.sink = sink;
    }

    @Override
    public final Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final Buffer2 buffer() {
        return buffer;
    }

    @Override
    public final BufferedSink2 writeUtf8(String string) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink2 writeBytes(byte[] data) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeBytes(data);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink2 writeBytesRange(byte[] data, int offset, int byteCount) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeBytesRange(data, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public final void close() {
        // A repeated close does nothing, so this method closes the wrapped sink at most once.
        if (closed) return;

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        Throwable thrown = null;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            // Only the first failure is kept, so a close failure that follows a write failure is
            // dropped and the write failure is the one rethrown.
            if (thrown == null) thrown = e;
        }
        // Set even when either step failed, so later calls treat this sink as closed.
        closed = true;

        // The rethrow waits until both steps have run, so the wrapped sink is closed whatever the
        // write did.
        if (thrown != null) Util2.rethrow(thrown);
    }

    @Override
    public final BufferedSink2 writeByte(int b) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeByte(b);
        return emitCompleteSegments();
    }

    @Override
    public final void flush() {
        if (closed) throw new IllegalStateException("closed");
        // An empty buffer skips the write, but the downstream flush still runs.
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        sink.flush();
    }

    @Override
    public final BufferedSink2 writeShort(int s) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeShort(s);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink2 writeInt(int i) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink2 writeLong(long value) {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeLong(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink2 emitCompleteSegments() {
        if (closed) throw new IllegalStateException("closed");
        long byteCount;

        // Only full segments are written; a partly filled tail segment owned by the buffer stays buffered.
        if (buffer.size == 0) {
            byteCount = 0;
        } else {
            // The segments form a circular list, so the head's prev is the last segment.
            Segment tail = buffer.head.prev;
            byteCount = buffer.size;
            // Example: with 20000 bytes buffered and an owned tail at pos 0 and limit 3616,
            // byteCount is 20000 - 3616 = 16384, which is two full 8192-byte segments. A tail that
            // is full or not owned is written in full.
            if (tail.limit < 8192 && tail.owner) {
                byteCount -= tail.limit - tail.pos;
            }
        }
        // When only a partial tail is buffered, byteCount is 0 and nothing is written.
        if (byteCount > 0) sink.write(buffer, byteCount);
        return this;
    }

    @Override
    public final String toString() {
        return "buffer(" + sink + ")";
    }
}
