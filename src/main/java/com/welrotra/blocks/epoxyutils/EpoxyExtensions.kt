/*
 * Renders the first model built by an Epoxy builder lambda as a real view outside any list. It
 * runs a SingleModelController, creates and binds a holder for position 0, and swaps that view
 * into the hierarchy. Any further models are ignored. If no model was built, the receiver is
 * returned unchanged.
 */
package com.welrotra.blocks.epoxyutils

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.welrotra.core.extension.view.replaceChildWithView
import com.welrotra.core.extension.view.replaceSelfWithView

public fun View.render(rootBuilder: EpoxyController.() -> Unit): View {
    var rootView: View = this
    SingleModelController().apply {
        callback = rootBuilder
        requestModelBuild()
    }.adapter.apply {
        // The receiver is replaced in place, so it needs a ViewGroup parent; without one, nothing
        // is swapped and the receiver is returned.
        if (itemCount > 0 && parent is ViewGroup) {
            val holder = onCreateViewHolder(parent as ViewGroup, getItemViewType(0))
            onBindViewHolder(holder, 0)
            this@render.replaceSelfWithView(holder.itemView)
            rootView = holder.itemView
        }
    }
    return rootView
}

public fun ViewGroup.render(rootBuilder: EpoxyController.() -> Unit): View {
    var rootView: View = this
    SingleModelController().apply {
        callback = rootBuilder
        requestModelBuild()
    }.adapter.apply {
        if (itemCount > 0) {
            // Unlike View.render, the receiver acts as the parent, and its child is replaced
            // instead of the receiver itself.
            val holder = onCreateViewHolder(this@render, getItemViewType(0))
            onBindViewHolder(holder, 0)
            this@render.replaceChildWithView(holder.itemView)
            rootView = holder.itemView
        }
    }

    return rootView
}
