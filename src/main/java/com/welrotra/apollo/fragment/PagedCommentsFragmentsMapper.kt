/*
 * Fits the constructor of PostWithoutRepostFragment.PagedComments.Fragments into Apollo's
 * ResponseFieldMapper interface, so code that expects a mapper can build that holder.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.PagedComments.Fragments] from a response.
 */
class PagedCommentsFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.PagedComments.Fragments> {
  /**
   * Does no reading itself: it passes the reader to the constructor and returns a new instance on
   * every call.
   */
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.PagedComments.Fragments = PostWithoutRepostFragment.PagedComments.Fragments(responseReader)
}
