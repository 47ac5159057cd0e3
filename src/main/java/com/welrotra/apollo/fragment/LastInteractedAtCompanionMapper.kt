/*
 * Wraps the companion parser of DigestPostItemFragment.LastInteractedAt as a ResponseFieldMapper,
 * so map forwards the reader and returns the parsed value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LastInteractedAtCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.LastInteractedAt> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.LastInteractedAt.Companion.invoke(responseReader)
}
