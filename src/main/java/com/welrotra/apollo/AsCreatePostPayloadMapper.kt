/*
 * Adapts the CreatePostV2Mutation.AsCreatePostPayload invoke factory to Apollo's
 * ResponseFieldMapper interface, so a ResponseReader's current object becomes that payload.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsCreatePostPayloadMapper : ResponseFieldMapper<CreatePostV2Mutation.AsCreatePostPayload> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.AsCreatePostPayload {
    return CreatePostV2Mutation.AsCreatePostPayload.invoke(responseReader)
  }
}
