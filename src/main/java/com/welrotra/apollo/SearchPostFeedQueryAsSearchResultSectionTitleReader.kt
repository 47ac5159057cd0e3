/*
 * Function object that builds a SearchPostFeedQuery.Title by passing the ResponseReader straight
 * to Title.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPostFeedQueryAsSearchResultSectionTitleReader : Function1<ResponseReader, SearchPostFeedQuery.Title> {
  override fun invoke(reader: ResponseReader) = SearchPostFeedQuery.Title.invoke(reader)
}
