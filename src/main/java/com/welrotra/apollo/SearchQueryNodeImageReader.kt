/*
 * Function object that builds a SearchQuery.Image by forwarding the ResponseReader unchanged to
 * Image.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeImageReader : Function1<ResponseReader, SearchQuery.Image> {
  override fun invoke(reader: ResponseReader): SearchQuery.Image = SearchQuery.Image.invoke(reader)
}
