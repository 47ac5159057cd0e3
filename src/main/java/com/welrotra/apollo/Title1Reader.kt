/*
 * Builds a Title1 from a response reader by passing the reader straight to Title1's invoke
 * factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Title1Reader : Function1<ResponseReader, SearchPostFeedQuery.Title1> {
  override operator fun invoke(reader: ResponseReader): SearchPostFeedQuery.Title1 = SearchPostFeedQuery.Title1.invoke(reader)
}
