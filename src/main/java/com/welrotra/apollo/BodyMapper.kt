/*
 * Maps a response by handing its reader to SearchBusinessFeedQuery.Body's companion invoke,
 * exposing the result only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BodyMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = SearchBusinessFeedQuery.Body.Companion.invoke(responseReader)
}
