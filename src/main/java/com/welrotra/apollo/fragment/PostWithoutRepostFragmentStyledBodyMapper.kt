/*
 * Makes StyledBody parsing available as a ResponseFieldMapper. Each map call builds a new
 * StyledBody from the reader; no state is kept between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.StyledBody] from a response.
 */
class PostWithoutRepostFragmentStyledBodyMapper : ResponseFieldMapper<PostWithoutRepostFragment.StyledBody> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.StyledBody = PostWithoutRepostFragment.StyledBody(responseReader)
}
