/*
 * Passes the ResponseReader straight to the companion invoke of
 * SearchBusinessFeedQuery.Detail.Fragments and returns that result typed as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DetailFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = SearchBusinessFeedQuery.Detail.Fragments.Companion.invoke(responseReader)
}
