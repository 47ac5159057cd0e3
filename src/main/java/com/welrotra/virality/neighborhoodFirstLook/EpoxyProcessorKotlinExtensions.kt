/*
 * Kotlin helpers that let an Epoxy controller declare rows inline. Each helper creates the
 * generated model, applies the builder block to it, then adds it to the collector.
 */
package com.welrotra.virality.neighborhoodFirstLook

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.neighborhoodFirstLookMoreNeighbors(modelInitializer: NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder.() -> Unit) {
    add(NeighborhoodFirstLookMoreNeighborsEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.neighborhoodFirstLookNeighbor(modelInitializer: NeighborhoodFirstLookNeighborEpoxyModelBuilder.() -> Unit) {
    add(NeighborhoodFirstLookNeighborEpoxyModel_().apply(modelInitializer))
}
