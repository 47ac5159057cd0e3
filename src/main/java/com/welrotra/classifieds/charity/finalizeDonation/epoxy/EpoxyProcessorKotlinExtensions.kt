/*
 * Kotlin DSL helpers for adding the finalize donation Epoxy models to a ModelCollector. Each
 * helper creates the generated underscore model, runs the caller's initializer on it to set its id
 * and attributes, then adds it, so rows appear in call order.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.charityCause(modelInitializer: CharityCauseEpoxyModelBuilder.() -> Unit) {
    val builder = CharityCauseEpoxyModel_()
    builder.modelInitializer()
    // add runs after the initializer, so the model is collected with its attributes already set.
    add(builder)
}

inline fun ModelCollector.finalizeDonationClassified(modelInitializer: FinalizeDonationClassifiedEpoxyModelBuilder.() -> Unit) {
    val builder = FinalizeDonationClassifiedEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.finalizeDonationPaymentMethod(modelInitializer: FinalizeDonationPaymentMethodEpoxyModelBuilder.() -> Unit) {
    val builder = FinalizeDonationPaymentMethodEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.finalizeDonationInfo(modelInitializer: FinalizeDonationInfoEpoxyModelBuilder.() -> Unit) {
    val builder = FinalizeDonationInfoEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.finalizeDonationPlatformFee(modelInitializer: FinalizeDonationPlatformFeeEpoxyModelBuilder.() -> Unit) {
    val builder = FinalizeDonationPlatformFeeEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}
