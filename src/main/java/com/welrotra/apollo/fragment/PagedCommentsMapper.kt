/*
 * Adapts the PostWithoutRepostFragment.PagedComments constructor to Apollo's ResponseFieldMapper
 * interface, so code that expects a mapper can build that nested type.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.PagedComments] from a response.
 */
class PagedCommentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.PagedComments> {
  /**
   * The mapper has no fields, so one instance can be used for repeated calls.
   */
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.PagedComments = PostWithoutRepostFragment.PagedComments(responseReader)
}
