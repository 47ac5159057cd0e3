/*
 * ResponseFieldMapper producing CommentFragment.Post; map does no reading itself and only passes
 * the ResponseReader to the constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostMapper : ResponseFieldMapper<CommentFragment.Post> {
  override fun map(responseReader: ResponseReader): CommentFragment.Post = CommentFragment.Post(responseReader)
}
