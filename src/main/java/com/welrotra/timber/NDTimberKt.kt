@file:JvmName("NDTimberKt")

package com.welrotra.timber

/**
 * Get a logger bound to a specific class.
 */
fun Any.getLogger(): NDTimber.Tree = NDTimber.Forest.getLogger(this.javaClass)
