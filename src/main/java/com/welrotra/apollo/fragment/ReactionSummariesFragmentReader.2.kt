/*
 * Reads the top-level ReactionSummariesFragment type, not a type nested in DigestPostItemFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionSummariesFragmentReader :
    Function1<ResponseReader, ReactionSummariesFragment> {
  /**
   * Only delegates to the fragment's companion invoke.
   */
  override fun invoke(reader: ResponseReader): ReactionSummariesFragment =
      ReactionSummariesFragment.invoke(reader)
}
