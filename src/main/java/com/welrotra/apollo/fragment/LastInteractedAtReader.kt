/*
 * Wraps the LastInteractedAt parser of DigestPostItemFragment as a Function1 that takes a
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LastInteractedAtReader :
    Function1<ResponseReader, DigestPostItemFragment.LastInteractedAt> {
  /**
   * Only delegates to the companion invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.LastInteractedAt =
      DigestPostItemFragment.LastInteractedAt.invoke(reader)
}
