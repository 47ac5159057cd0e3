/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

/** One block of a buffer, in a circular doubly linked list. */
final class Segment {
    static final int SIZE = 8192;

    final byte[] data = new byte[SIZE];
    /** The next byte to read. */
    int pos;
    /** The first byte free for writing. */
    int limit;
    /** True when this buffer owns the segment and may write into it. */
    boolean owner = true;
    Segment next;
    Segment prev;
}
