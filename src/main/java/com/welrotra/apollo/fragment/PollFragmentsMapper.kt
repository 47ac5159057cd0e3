/*
 * Bridges the constructor of PostWithoutRepostFragment.Poll.Fragments to Apollo's
 * ResponseFieldMapper interface, keeping no state between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.Poll.Fragments] from a response.
 */
class PollFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Poll.Fragments> {
  /**
   * Only forwards the reader; the Fragments constructor decides how its fields are read.
   */
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Poll.Fragments = PostWithoutRepostFragment.Poll.Fragments(responseReader)
}
