/*
 * Lets Epoxy controllers declare topic preference rows: builds the model, applies the initializer,
 * then adds it.
 */
package com.welrotra.settings.feed

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ngcTopicPreference(modelInitializer: NgcTopicPreferenceEpoxyModelBuilder.() -> Unit) {
    add(NgcTopicPreferenceEpoxyModel_().apply { modelInitializer() })
}
