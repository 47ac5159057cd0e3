/*
 * Stand-in for the buffer internals of the com.tornerix Android SDK (its copy of okio, under other
 * names), which no registry serves and which okio 2.10 keeps internal. Only what
 * RealBufferedSink calls is here: a segmented byte buffer, the sink and timeout types.
 */
package com.tornerix.androidsdk.io;

/** A deadline for a sink's operations; okio's own timeout does the work. */
public class Timeout extends okio.Timeout {
}
