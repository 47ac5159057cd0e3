/*
 * ResponseFieldMapper for DisplayText; it and DisplayTextReader both forward to DisplayText's
 * invoke, so they read identically.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DisplayTextMapper : ResponseFieldMapper<NuxStatesFragment.DisplayText> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.DisplayText.invoke(responseReader)
}
