/*
 * Function-object form of DisplayText's invoke; DisplayTextMapper does the same forwarding through
 * map.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayTextReader : (ResponseReader) -> NuxStatesFragment.DisplayText {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.DisplayText.invoke(reader)
}
