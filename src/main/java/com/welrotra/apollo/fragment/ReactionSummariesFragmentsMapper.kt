/*
 * ResponseFieldMapper for CommentFragment.ReactionSummaries.Fragments; map does no reading itself
 * and passes the ResponseReader unchanged to that nested type's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionSummariesFragmentsMapper : ResponseFieldMapper<CommentFragment.ReactionSummaries.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.ReactionSummaries.Fragments =
      CommentFragment.ReactionSummaries.Fragments(responseReader)
}
