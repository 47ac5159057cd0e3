/*
 * Adds a ReminderEpoxyModel_ to an Epoxy model collector, configured through a builder lambda.
 */
package com.welrotra.reminderpresenter.epoxyModel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.reminder(modelInitializer: ReminderEpoxyModelBuilder.() -> Unit) {
  add(ReminderEpoxyModel_().apply(modelInitializer))
}
