/*
 * Maps a response object to SearchBusinessFeedQuery.Image by calling Image with the ResponseReader
 * and returning the built value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBusinessFeedQueryImageMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Image> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Image = SearchBusinessFeedQuery.Image(responseReader)
}
