/*
 * Plugs ReactionSummaries.Fragments into code that takes a ResponseFieldMapper. Each map call
 * passes the reader straight to the Fragments constructor and returns the new object typed, so no
 * cast is needed.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.ReactionSummaries.Fragments] from a response.
 */
class PostWithoutRepostFragmentReactionSummariesFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.ReactionSummaries.Fragments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.ReactionSummaries.Fragments = PostWithoutRepostFragment.ReactionSummaries.Fragments(responseReader)
}
