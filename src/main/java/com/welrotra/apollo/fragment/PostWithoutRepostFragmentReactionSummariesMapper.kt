/*
 * Makes ReactionSummaries parsing available as a ResponseFieldMapper. Each map call constructs a
 * new ReactionSummaries from the supplied reader; the class holds no fields, so instances are
 * interchangeable.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.ReactionSummaries] from a response.
 */
class PostWithoutRepostFragmentReactionSummariesMapper : ResponseFieldMapper<PostWithoutRepostFragment.ReactionSummaries> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.ReactionSummaries = PostWithoutRepostFragment.ReactionSummaries(responseReader)
}
