/*
 * Implements ResponseFieldMapper for Icon.Fragments and builds a new one from the reader on each
 * map call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconFragmentsMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Icon.Fragments> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Icon.Fragments = SearchBusinessFeedQuery.Icon.Fragments(responseReader)
}
