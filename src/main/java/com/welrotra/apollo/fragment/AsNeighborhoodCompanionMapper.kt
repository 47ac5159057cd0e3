/*
 * Turns the companion parser of DigestPostItemFragment.AsNeighborhood into a ResponseFieldMapper
 * whose map forwards the reader and returns the parsed value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsNeighborhoodCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.AsNeighborhood> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.AsNeighborhood.Companion.invoke(responseReader)
}
