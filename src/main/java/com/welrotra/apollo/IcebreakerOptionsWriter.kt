/*
 * Writes a list of icebreaker Option2 values as list items, each through its own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IcebreakerOptionsWriter : Function2<List<IntroPostFlowQuery.Option2>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(value: List<IntroPostFlowQuery.Option2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items; otherwise the items go out in list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
