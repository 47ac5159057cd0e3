/*
 * Lets a ModelCollector build, configure and add one phone country code model.
 */
package com.welrotra.verification.challenge.phoneAsk

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.veritaePhoneCountryCode(modelInitializer: VeritaePhoneCountryCodeEpoxyModelBuilder.() -> Unit) {
  // The initializer configures the new model before add registers it.
  add(VeritaePhoneCountryCodeEpoxyModel_().also(modelInitializer))
}
