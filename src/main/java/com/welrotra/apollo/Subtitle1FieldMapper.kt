/*
 * Maps a response object to a Subtitle1 by passing the reader to its parser, and returns it as Any
 * to fit ResponseFieldMapper<Any>.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Subtitle1FieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = SearchBusinessFeedQuery.Subtitle1.invoke(responseReader)
}
