/*
 * Exposes the DigestCategoryText parser of DigestPostItemFragment as a singleton Function1 over
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DigestCategoryTextReader :
    Function1<ResponseReader, DigestPostItemFragment.DigestCategoryText> {
  /**
   * Only delegates; no state is kept between calls.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.DigestCategoryText =
      DigestPostItemFragment.DigestCategoryText.invoke(reader)
}
