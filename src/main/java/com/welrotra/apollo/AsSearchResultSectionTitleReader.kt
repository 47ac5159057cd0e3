/*
 * Turns SearchNeighborFeedQuery.Title.invoke into a function value that passes the reader through
 * and does nothing else.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchResultSectionTitleReader : Function1<ResponseReader, SearchNeighborFeedQuery.Title> {
  override fun invoke(reader: ResponseReader) = SearchNeighborFeedQuery.Title.invoke(reader)
}
