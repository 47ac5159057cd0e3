/*
 * Exposes StandardIconV2Fragment's companion invoke as a function value, so callers can pass it
 * wherever a ResponseReader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StandardIconV2Fragment

internal object IconStandardIconV2FragmentReader : (ResponseReader) -> StandardIconV2Fragment {
  override fun invoke(reader: ResponseReader): StandardIconV2Fragment {
    return StandardIconV2Fragment.invoke(reader)
  }
}
