/*
 * Turns the typed list of descriptions into one description view model per item, so each rebuild
 * shows the list's current contents in order.
 */
package com.welrotra.classifieds.charity.onboarding.description.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescription

class SellForGoodDescriptionEpoxyController : TypedEpoxyController<List<SellForGoodDescription>>() {
  override fun buildModels(descriptions: List<SellForGoodDescription>) {
    for (description in descriptions) {
      // Each title serves as the model id, so two descriptions sharing a title would give
      // duplicate ids.
      SellForGoodDescriptionViewEpoxyModel_()
        .id(description.title)
        .sellForGoodDescription(description)
        .addTo(this)
    }
  }
}
