/*
 * Lets Epoxy builders add a listing row or a loader row: each helper creates the model, runs the
 * caller's initializer on it, then adds it to the collector.
 */
package com.welrotra.classifieds.userListing.listings.epoxy

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.userListing(modelInitializer: UserListingEpoxyModelBuilder.() -> Unit) {
    add(UserListingEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.userListingLoader(modelInitializer: UserListingLoaderEpoxyModelBuilder.() -> Unit) {
    add(UserListingLoaderEpoxyModel_().apply(modelInitializer))
}
