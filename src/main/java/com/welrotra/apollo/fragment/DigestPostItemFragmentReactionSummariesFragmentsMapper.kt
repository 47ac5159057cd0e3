/*
 * Provides one shared mapper instance for the fragment group of
 * DigestPostItemFragment.ReactionSummaries, delegating the reading to the Fragments factory with
 * the given ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DigestPostItemFragmentReactionSummariesFragmentsMapper :
    ResponseFieldMapper<DigestPostItemFragment.ReactionSummaries.Fragments> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.ReactionSummaries.Fragments =
      DigestPostItemFragment.ReactionSummaries.Fragments.invoke(responseReader)
}
