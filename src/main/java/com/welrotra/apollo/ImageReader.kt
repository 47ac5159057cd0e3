/*
 * Builds a SearchBusinessFeedQuery.Image by passing the response reader directly to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : (ResponseReader) -> SearchBusinessFeedQuery.Image {
  override fun invoke(reader: ResponseReader): SearchBusinessFeedQuery.Image = SearchBusinessFeedQuery.Image(reader)
}
