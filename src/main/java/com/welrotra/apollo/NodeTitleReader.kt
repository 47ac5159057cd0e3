/*
 * Wraps the Title1 parser in a Function1, so a ResponseReader can be turned into a Title1 object.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeTitleReader : Function1<ResponseReader, SearchBusinessFeedQuery.Title1> {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Title1 =
    SearchBusinessFeedQuery.Title1.invoke(reader)
}
