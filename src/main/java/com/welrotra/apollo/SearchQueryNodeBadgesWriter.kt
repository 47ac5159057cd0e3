/*
 * Writes a list of SearchQuery.Badge in list order, each as an object from its own marshaller;
 * null writes nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SearchQueryNodeBadgesWriter : Function2<List<SearchQuery.Badge>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<SearchQuery.Badge>?,
    listItemWriter: ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
