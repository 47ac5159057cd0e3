/*
 * Writes a list of SearchQuery.Detail in list order, each as an object from its own marshaller;
 * null writes nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SearchQueryNodeDetailsWriter : Function2<List<SearchQuery.Detail>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<SearchQuery.Detail>?,
    listItemWriter: ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
