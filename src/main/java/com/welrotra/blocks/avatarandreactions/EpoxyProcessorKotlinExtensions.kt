/*
 * Adds an avatar { } builder call that builds an AvatarEpoxyModel_ and adds it to the collector.
 */
package com.welrotra.blocks.avatarandreactions

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.avatar(modelInitializer: AvatarEpoxyModelBuilder.() -> Unit) {
  add(AvatarEpoxyModel_().apply(modelInitializer))
}
