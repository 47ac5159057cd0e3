/*
 * Function object that builds a SearchQuery.Detail by forwarding the ResponseReader unchanged to
 * Detail.invoke and returning it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeDetailReader : Function1<ResponseReader, SearchQuery.Detail> {
  override fun invoke(reader: ResponseReader): SearchQuery.Detail = SearchQuery.Detail.invoke(reader)
}
