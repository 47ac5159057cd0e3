/*
 * Adds a chat inbox row to an Epoxy builder after running the initializer.
 */
package com.welrotra.chat.v2.chatInbox.epoxy

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.chatInboxItem(modelInitializer: ChatInboxItemEpoxyModelBuilder.() -> Unit) {
  add(ChatInboxItemEpoxyModel_().apply(modelInitializer))
}
