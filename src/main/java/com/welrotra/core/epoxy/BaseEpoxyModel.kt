/*
 * Adapts Epoxy's holder-based binding so that subclasses bind directly to the view that the holder
 * exposes.
 */
package com.welrotra.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class BaseEpoxyModel : EpoxyModelWithHolder<SimpleEpoxyHolder>() {

    override fun bind(holder: SimpleEpoxyHolder) {
        bind(holder.view)
    }

    abstract fun bind(view: View)
}
