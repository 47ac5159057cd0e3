/*
 * Plugs StyledBody.Fragments into code that takes a ResponseFieldMapper. Each map call hands the
 * reader to the Fragments constructor and returns the result with its concrete type, not Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.StyledBody.Fragments] from a response.
 */
class PostWithoutRepostFragmentStyledBodyFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.StyledBody.Fragments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.StyledBody.Fragments = PostWithoutRepostFragment.StyledBody.Fragments(responseReader)
}
