package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one entry of the badges list as a nested object.
@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object NodeBadgeListItemReader : Function1<ResponseReader.ListItemReader, SearchQuery.Badge> {
  /**
   * Badge parsing is delegated to NodeBadgeReader, so any change to it applies to list entries
   * too.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Badge =
      reader.readObject(SearchQueryNodeBadgeReader)
}
