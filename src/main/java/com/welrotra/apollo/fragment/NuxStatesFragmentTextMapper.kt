/*
 * Adapts Text parsing to ResponseFieldMapper by handing the reader to Text's invoke. Callers
 * receive Any and must cast before using Text members.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NuxStatesFragmentTextMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NuxStatesFragment.Text.invoke(responseReader)
}
