/*
 * Wraps the Fragments factory nested in CreatePostV2Mutation.CreatePostV2 as a
 * ResponseFieldMapper, passing each map call straight to invoke with the given reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatePostV2FragmentsMapper : ResponseFieldMapper<CreatePostV2Mutation.CreatePostV2.Fragments> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.CreatePostV2.Fragments {
    return CreatePostV2Mutation.CreatePostV2.Fragments.invoke(responseReader)
  }
}
