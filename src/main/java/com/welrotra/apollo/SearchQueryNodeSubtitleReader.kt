/*
 * Builds a SearchQuery.Subtitle1, not a SearchQuery.Subtitle, by forwarding the ResponseReader to
 * Subtitle1.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeSubtitleReader : Function1<ResponseReader, SearchQuery.Subtitle1> {
  override fun invoke(reader: ResponseReader): SearchQuery.Subtitle1 = SearchQuery.Subtitle1.invoke(reader)
}
