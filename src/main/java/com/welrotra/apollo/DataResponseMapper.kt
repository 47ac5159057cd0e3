/*
 * Maps a ResponseReader to CreatePostV2Mutation.Data by delegating to Data.invoke, exposing that
 * factory through Apollo's ResponseFieldMapper interface.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<CreatePostV2Mutation.Data> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.Data {
    return CreatePostV2Mutation.Data.invoke(responseReader)
  }
}
