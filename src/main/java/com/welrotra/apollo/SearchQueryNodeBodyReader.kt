/*
 * Function object that builds a SearchQuery.Body by forwarding the ResponseReader unchanged to
 * Body.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeBodyReader : Function1<ResponseReader, SearchQuery.Body> {
  override fun invoke(reader: ResponseReader): SearchQuery.Body = SearchQuery.Body.invoke(reader)
}
