/*
 * Lets a ModelCollector build, configure and add an EmergencyContactProfileEpoxyModel_ in one
 * call.
 */
package com.welrotra.virality.emergencyContacts

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.emergencyContactProfile(modelInitializer: EmergencyContactProfileEpoxyModelBuilder.() -> Unit) {
  add(EmergencyContactProfileEpoxyModel_().apply(modelInitializer))
}
