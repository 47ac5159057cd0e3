/*
 * Delegates Apollo's ResponseFieldMapper call to CreatePostV2Mutation.CreatePostV2.invoke, turning
 * the reader's current object into a CreatePostV2 value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatePostV2Mapper : ResponseFieldMapper<CreatePostV2Mutation.CreatePostV2> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.CreatePostV2 {
    return CreatePostV2Mutation.CreatePostV2.invoke(responseReader)
  }
}
