/*
 * Maps a ResponseReader to a ViewEvent1 through its invoke, but returns it typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewEvent1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NuxStatesFragment.ViewEvent1.invoke(responseReader)
}
