package com.welrotra.base

/**
 * The wall clock, injected so that time can be read through one seam.
 */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
