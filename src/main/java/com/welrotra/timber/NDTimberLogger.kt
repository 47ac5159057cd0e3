@file:JvmName("NDTimberLogger")

package com.welrotra.timber

/**
 * Property form of [getLogger]: a logger bound to the receiver's class.
 */
val Any.logger: NDTimber.Tree
    get() = getLogger()

/**
 * A logger bound to the class of [owner].
 */
@JvmName("getLoggerOf")
fun getLogger(owner: Any): NDTimber.Tree = NDTimber.Forest.getLogger(owner.javaClass)
