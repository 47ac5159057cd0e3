/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

final class Util2 {
    private Util2() {
    }

    /** Throws [t] as it is, checked or not. */
    static void rethrow(Throwable t) {
        Util2.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
