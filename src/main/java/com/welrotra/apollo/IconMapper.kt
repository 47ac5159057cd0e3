/*
 * Implements ResponseFieldMapper for Icon and builds a new Icon from the reader on every map call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconMapper : ResponseFieldMapper<SearchBusinessFeedQuery.Icon> {
  override fun map(responseReader: ResponseReader): SearchBusinessFeedQuery.Icon = SearchBusinessFeedQuery.Icon(responseReader)
}
