/*
 * A function object that builds CommentFragment.ReactionSummaries by passing the reader unchanged
 * to that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentReactionSummariesReader : Function1<ResponseReader, CommentFragment.ReactionSummaries> {
  override fun invoke(reader: ResponseReader): CommentFragment.ReactionSummaries =
      CommentFragment.ReactionSummaries.invoke(reader)
}
