/*
 * Lets model-building code add a configured MessageRowModel_ to any ModelCollector in one call.
 */
package com.welrotra.blocks.rows

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style builder for [MessageRowModel_]
 */
inline fun ModelCollector.messageRow(modelInitializer: MessageRowModelBuilder.() -> Unit) {
  val model = MessageRowModel_().apply(modelInitializer)
  add(model)
}
