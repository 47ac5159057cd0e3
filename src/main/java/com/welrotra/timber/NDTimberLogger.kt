@file:JvmName("NDTimberLogger")

package com.welrotra.timber

/**
 * Property form of [getLogger]: a logger bound to the receiver's class.
 */
val Any.logger: NDTimber.Tree
    get() = getLogger()
