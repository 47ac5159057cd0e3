@file:JvmName("RollupItemEpoxyModelKt")

package com.welrotra.blocks.rollup

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a rollup item model with the provided [builder] and adds it to this [ModelCollector].
 */
fun ModelCollector.rollupItem(builder: EpoxyRollupItemViewBuilder.() -> Unit): RollupItemEpoxyModel =
    EpoxyRollupItemViewBuilder().apply(builder).build().also { add(it) }
