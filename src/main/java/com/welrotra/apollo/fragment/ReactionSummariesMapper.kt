/*
 * ResponseFieldMapper for CommentFragment.ReactionSummaries, apart from
 * ReactionSummariesFragmentsMapper, which builds its nested Fragments; map just passes the
 * ResponseReader to the constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionSummariesMapper : ResponseFieldMapper<CommentFragment.ReactionSummaries> {
  override fun map(responseReader: ResponseReader): CommentFragment.ReactionSummaries =
      CommentFragment.ReactionSummaries(responseReader)
}
