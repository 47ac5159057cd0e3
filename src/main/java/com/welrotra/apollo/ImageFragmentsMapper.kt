/*
 * Implements ResponseFieldMapper for Image.Fragments and builds a new one from the reader on each
 * map call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageFragmentsMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Image.Fragments> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Image.Fragments = SearchBusinessFeedQuery.Image.Fragments(responseReader)
}
