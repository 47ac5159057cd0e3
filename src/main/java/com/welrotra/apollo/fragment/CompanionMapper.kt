/*
 * Gives the whole DigestPostItemFragment a ResponseFieldMapper whose map calls the fragment's
 * companion invoke on the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CompanionMapper : ResponseFieldMapper<DigestPostItemFragment> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Companion.invoke(responseReader)
}
