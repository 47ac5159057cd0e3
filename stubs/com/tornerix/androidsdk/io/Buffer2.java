/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

import java.nio.charset.StandardCharsets;

/** A byte queue kept in segments: writes go to the tail, reads take from the head. */
public final class Buffer2 {
    Segment head;
    long size;

    /** Moves the first [byteCount] bytes of [source] to the end of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        if (source == this) throw new IllegalArgumentException("source == this");
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + source.size);
        }
        while (byteCount > 0) {
            Segment segment = source.head;
            int count = (int) Math.min(byteCount, segment.limit - segment.pos);
            writeBytesRange(segment.data, segment.pos, count);
            segment.pos += count;
            source.size -= count;
            byteCount -= count;
            if (segment.pos == segment.limit) source.pop(segment);
        }
    }

    public Buffer2 writeUtf8(String string) {
        return writeBytes(string.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer2 writeBytes(byte[] data) {
        return writeBytesRange(data, 0, data.length);
    }

    public Buffer2 writeBytesRange(byte[] data, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.length) {
            throw new ArrayIndexOutOfBoundsException("offset " + offset + ", byteCount " + byteCount);
        }
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment();
            int count = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(data, offset, tail.data, tail.limit, count);
            tail.limit += count;
            offset += count;
            size += count;
        }
        return this;
    }

    public Buffer2 writeByte(int b) {
        Segment tail = writableSegment();
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public Buffer2 writeShort(int s) {
        return writeBytes(new byte[] {(byte) (s >>> 8), (byte) s});
    }

    public Buffer2 writeInt(int i) {
        return writeBytes(new byte[] {(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
    }

    public Buffer2 writeLong(long v) {
        byte[] bytes = new byte[8];
        for (int k = 7; k >= 0; k--) {
            bytes[k] = (byte) v;
            v >>>= 8;
        }
        return writeBytes(bytes);
    }

    private Segment writableSegment() {
        if (head == null) {
            head = new Segment();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        if (tail.limit == Segment.SIZE || !tail.owner) {
            Segment next = new Segment();
            next.prev = tail;
            next.next = head;
            tail.next = next;
            head.prev = next;
            return next;
        }
        return tail;
    }

    private void pop(Segment segment) {
        if (segment.next == segment) {
            head = null;
        } else {
            segment.prev.next = segment.next;
            segment.next.prev = segment.prev;
            if (head == segment) head = segment.next;
        }
    }
}
