/*
 * Singleton function object that builds CreatePostV2Mutation.Post from a ResponseReader through
 * Post.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostReader : Function1<ResponseReader, CreatePostV2Mutation.Post> {
  override fun invoke(reader: ResponseReader): CreatePostV2Mutation.Post =
      CreatePostV2Mutation.Post.invoke(reader)
}
