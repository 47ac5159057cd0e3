/*
 * Provides one shared, stateless mapper that builds DigestPostItemFragment.ReactionSummaries from
 * a ResponseReader by calling its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DigestPostItemFragmentReactionSummariesMapper : ResponseFieldMapper<DigestPostItemFragment.ReactionSummaries> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.ReactionSummaries =
      DigestPostItemFragment.ReactionSummaries.invoke(responseReader)
}
