package com.welrotra.phoneconfirmation.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Generated extension adder function that takes a model initializer to ensure proper hashing and equals given a set of attributes
 */
inline fun ModelCollector.phoneCountryCode(modelInitializer: PhoneCountryCodeEpoxyModelBuilder.() -> Unit) {
    // The initializer runs before add, so the model's attributes are set when it is collected.
    add(PhoneCountryCodeEpoxyModel_().apply(modelInitializer))
}
