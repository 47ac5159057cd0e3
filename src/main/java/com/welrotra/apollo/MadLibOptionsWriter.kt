/*
 * Writes a list of mad lib Option values as list items, each through its own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MadLibOptionsWriter : Function2<List<IntroPostFlowQuery.Option>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(value: List<IntroPostFlowQuery.Option>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items; otherwise the items go out in list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
