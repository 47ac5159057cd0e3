/*
 * A reusable property reference to SelectableMediaState.selectableMedia, declared with its
 * getter's JVM signature; get casts the receiver and fails on other types.
 */
package com.welrotra.fragment

import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectableMediaListProperty : PropertyReference1Impl(
    SelectableMediaState::class.java,
    "selectableMedia",
    "getSelectableMedia()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as SelectableMediaState).selectableMedia
}
