/*
 * Builds the CreatePostV2Mutation result from an Apollo response reader, leaving the reading of
 * the fields to Data.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatePostV2MutationDataMapper : ResponseFieldMapper<CreatePostV2Mutation.Data> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.Data {
    return CreatePostV2Mutation.Data.invoke(responseReader)
  }
}
