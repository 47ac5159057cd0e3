/*
 * Adapts Text.Fragments parsing to ResponseFieldMapper by forwarding the reader to its invoke. The
 * result is typed Any, so callers must cast it to Text.Fragments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NuxStatesFragmentTextFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NuxStatesFragment.Text.Fragments.invoke(responseReader)
}
