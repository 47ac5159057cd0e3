/*
 * Wraps the ReactionSummaries parser nested in DigestPostItemFragment, which is separate from
 * ReactionSummariesFragmentReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionSummariesReader :
    Function1<ResponseReader, DigestPostItemFragment.ReactionSummaries> {
  /**
   * Reading is left to ReactionSummaries.invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.ReactionSummaries =
      DigestPostItemFragment.ReactionSummaries.invoke(reader)
}
