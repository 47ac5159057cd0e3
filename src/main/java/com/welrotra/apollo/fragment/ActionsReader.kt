/*
 * Gives the Actions parser of DigestPostItemFragment the Function1 form that ResponseReader
 * callbacks take.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionsReader : Function1<ResponseReader, DigestPostItemFragment.Actions> {
  /**
   * Holds no state; reading is left to the Actions companion invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.Actions =
      DigestPostItemFragment.Actions.invoke(reader)
}
