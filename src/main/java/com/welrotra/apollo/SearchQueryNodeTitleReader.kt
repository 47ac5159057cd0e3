/*
 * Wraps the reader-based factory of SearchQuery.Title1 as a stateless function object that can be
 * passed wherever a (ResponseReader) -> Title1 lambda is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object SearchQueryNodeTitleReader : Function1<ResponseReader, SearchQuery.Title1> {
  override fun invoke(reader: ResponseReader): SearchQuery.Title1 = SearchQuery.Title1.invoke(reader)
}
