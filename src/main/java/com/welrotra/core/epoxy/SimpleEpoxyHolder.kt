package com.welrotra.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * An Epoxy holder that keeps only the model's root view.
 */
class SimpleEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }
}
