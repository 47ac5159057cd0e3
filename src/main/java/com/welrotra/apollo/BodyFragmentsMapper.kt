/*
 * Passes the ResponseReader straight to the companion invoke of
 * SearchBusinessFeedQuery.Body.Fragments and returns that result typed as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BodyFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = SearchBusinessFeedQuery.Body.Fragments.Companion.invoke(responseReader)
}
