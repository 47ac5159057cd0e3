/*
 * Maps a ResponseReader to CreatePostV2Mutation.Post through Apollo's ResponseFieldMapper
 * interface, leaving all parsing to Post.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostMapper : ResponseFieldMapper<CreatePostV2Mutation.Post> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.Post {
    return CreatePostV2Mutation.Post.invoke(responseReader)
  }
}
