package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one entry of the details list as a nested object.
@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object NodeDetailListItemReader : Function1<ResponseReader.ListItemReader, SearchQuery.Detail> {
  /**
   * Detail parsing is delegated to NodeDetailReader, so any change to it applies to list entries
   * too.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Detail =
      reader.readObject(SearchQueryNodeDetailReader)
}
