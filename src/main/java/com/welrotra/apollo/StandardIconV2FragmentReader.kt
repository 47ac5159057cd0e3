/*
 * Builds a StandardIconV2Fragment from the fragment package by passing the response reader to its
 * constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StandardIconV2Fragment

object StandardIconV2FragmentReader : (ResponseReader) -> StandardIconV2Fragment {
  override fun invoke(reader: ResponseReader): StandardIconV2Fragment = StandardIconV2Fragment(reader)
}
