/*
 * Lets buildModels add an EventModel_ configured through its generated builder.
 */
package com.welrotra.developersettings.eventviewer

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.event(modelInitializer: EventModelBuilder.() -> Unit) {
  add(EventModel_().apply(modelInitializer))
}
