/*
 * Adds a ContactProfileEpoxyModel_, set up by the given builder block, to the collector in one
 * call.
 */
package com.welrotra.contactupload.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.contactProfileEpoxyModel(modelInitializer: ContactProfileEpoxyModelBuilder.() -> Unit) {
    add(ContactProfileEpoxyModel_().apply(modelInitializer))
}
