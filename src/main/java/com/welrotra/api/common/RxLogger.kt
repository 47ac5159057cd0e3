@file:JvmName("RxLogger")

package com.welrotra.api.common

import com.welrotra.timber.NDTimber

/**
 * The shared logger of the Rx extension functions.
 */
fun getLogger(): NDTimber.Tree = logger
