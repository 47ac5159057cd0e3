/*
 * Gives the ReactionsConfig parser of DigestPostItemFragment the Function1 form for nested-object
 * reads.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionsConfigReader :
    Function1<ResponseReader, DigestPostItemFragment.ReactionsConfig> {
  /**
   * Only delegates; no state is kept.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.ReactionsConfig =
      DigestPostItemFragment.ReactionsConfig.invoke(reader)
}
