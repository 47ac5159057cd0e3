/*
 * Wraps StandardIconV2Fragment's companion invoke in a singleton function object that can be
 * passed wherever a function from ResponseReader to StandardIconV2Fragment is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StandardIconV2Fragment

internal object StandardIconV2FragmentReader: (ResponseReader) -> StandardIconV2Fragment {
  override operator fun invoke(reader: ResponseReader): StandardIconV2Fragment = StandardIconV2Fragment.invoke(reader)
}
