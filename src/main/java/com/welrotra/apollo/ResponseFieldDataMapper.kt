/*
 * Adapts the constructor of the query's root Data type to Apollo's ResponseFieldMapper, letting
 * the whole response be parsed from a ResponseReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseFieldDataMapper : ResponseFieldMapper<FeedNavigationTabsQuery.Data> {
  override fun map(responseReader: ResponseReader): FeedNavigationTabsQuery.Data =
      FeedNavigationTabsQuery.Data(responseReader)
}
