/*
 * A reusable property reference to SelectableMediaState.error; get casts its receiver, so any
 * other receiver type throws ClassCastException.
 */
package com.welrotra.fragment

import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectableMediaErrorProperty : PropertyReference1Impl(
    SelectableMediaState::class.java,
    "error",
    "getError()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SelectableMediaState).error
}
