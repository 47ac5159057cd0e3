/*
 * ResponseFieldMapper for NuxState whose map returns NuxState's invoke called with the supplied
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NuxStateMapper : ResponseFieldMapper<NuxStatesFragment.NuxState> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.NuxState.invoke(responseReader)
}
