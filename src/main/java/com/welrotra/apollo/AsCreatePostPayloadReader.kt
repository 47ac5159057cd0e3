/*
 * Exposes the same AsCreatePostPayload factory as a plain Kotlin function object, for callers
 * expecting a ResponseReader-to-payload function.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCreatePostPayloadReader : Function1<ResponseReader, CreatePostV2Mutation.AsCreatePostPayload> {
  override fun invoke(reader: ResponseReader): CreatePostV2Mutation.AsCreatePostPayload =
      CreatePostV2Mutation.AsCreatePostPayload.invoke(reader)
}
