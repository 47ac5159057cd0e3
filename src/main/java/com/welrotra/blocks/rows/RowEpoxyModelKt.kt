/*
 * Runs the block on a fresh EpoxyRowBuilder, builds the model, adds it to the collector and
 * returns it.
 */
package com.welrotra.blocks.rows

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.row(
    crossinline builder: EpoxyRowBuilder.() -> Unit
): RowEpoxyModel = with(EpoxyRowBuilder().apply(builder)) {
    build().also { model -> this@row.add(model) }
}
