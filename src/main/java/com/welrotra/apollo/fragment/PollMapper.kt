/*
 * Wraps the PostWithoutRepostFragment.Poll constructor in a ResponseFieldMapper that has no fields
 * of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.Poll] from a response.
 */
class PollMapper : ResponseFieldMapper<PostWithoutRepostFragment.Poll> {
  /**
   * Builds a new Poll from the given reader on every call.
   */
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Poll = PostWithoutRepostFragment.Poll(responseReader)
}
