/*
 * Function object that builds a SearchQuery.Badge by forwarding the ResponseReader unchanged to
 * Badge.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeBadgeReader : Function1<ResponseReader, SearchQuery.Badge> {
  override fun invoke(reader: ResponseReader): SearchQuery.Badge = SearchQuery.Badge.invoke(reader)
}
