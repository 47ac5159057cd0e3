/*
 * Builds a SearchBusinessFeedQuery.ActionButton by passing the given response reader straight to
 * its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ActionButtonReader : (ResponseReader) -> SearchBusinessFeedQuery.ActionButton {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.ActionButton = SearchBusinessFeedQuery.ActionButton(reader)
}
