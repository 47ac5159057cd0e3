/*
 * Implements ResponseFieldMapper for DisplayText.Fragments by forwarding the reader to that nested
 * type's invoke, adding no reading of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DisplayTextFragmentsMapper : ResponseFieldMapper<NuxStatesFragment.DisplayText.Fragments> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.DisplayText.Fragments.invoke(responseReader)
}
