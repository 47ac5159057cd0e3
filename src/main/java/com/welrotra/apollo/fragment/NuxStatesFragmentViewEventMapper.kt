/*
 * Adapts ViewEvent parsing to ResponseFieldMapper by handing the reader to ViewEvent's invoke. The
 * declared return type is Any, so callers need a cast.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NuxStatesFragmentViewEventMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NuxStatesFragment.ViewEvent.invoke(responseReader)
}
