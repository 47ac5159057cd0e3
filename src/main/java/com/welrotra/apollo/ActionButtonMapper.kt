/*
 * Maps a response by handing its reader to SearchBusinessFeedQuery.ActionButton's companion
 * invoke, exposing the result only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionButtonMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = SearchBusinessFeedQuery.ActionButton.Companion.invoke(responseReader)
}
