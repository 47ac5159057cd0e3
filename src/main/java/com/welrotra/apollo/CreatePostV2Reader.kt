/*
 * Singleton function object that builds a CreatePostV2 from a ResponseReader by forwarding to its
 * invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatePostV2Reader : Function1<ResponseReader, CreatePostV2Mutation.CreatePostV2> {
  override fun invoke(reader: ResponseReader): CreatePostV2Mutation.CreatePostV2 =
      CreatePostV2Mutation.CreatePostV2.invoke(reader)
}
