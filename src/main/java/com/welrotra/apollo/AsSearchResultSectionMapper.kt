/*
 * Passes the ResponseReader straight to the companion invoke of
 * SearchBusinessFeedQuery.AsSearchResultSection and returns that result typed as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSearchResultSectionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = SearchBusinessFeedQuery.AsSearchResultSection.Companion.invoke(responseReader)
}
