/*
 * Adds DSL helpers that create the generated notification row and section title models, run the
 * given initializer on each, and add it to the collector.
 */
package com.welrotra.notificationcenter.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.notificationItem(modelInitializer: NotificationItemEpoxyModelBuilder.() -> Unit) {
  add(NotificationItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.notificationSectionTitle(modelInitializer: NotificationSectionTitleEpoxyModelBuilder.() -> Unit) {
  add(NotificationSectionTitleEpoxyModel_().apply(modelInitializer))
}
