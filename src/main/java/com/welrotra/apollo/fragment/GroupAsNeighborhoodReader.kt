/*
 * A function object that parses DigestPostItemFragment.AsNeighborhood from a reader by forwarding
 * straight to the companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupAsNeighborhoodReader : Function1<ResponseReader, DigestPostItemFragment.AsNeighborhood> {
  override fun invoke(reader: ResponseReader) = DigestPostItemFragment.AsNeighborhood.Companion.invoke(reader)
}
