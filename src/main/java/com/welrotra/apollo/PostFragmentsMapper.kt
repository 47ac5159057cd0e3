/*
 * Adapts the Fragments factory nested in CreatePostV2Mutation.Post to a ResponseFieldMapper,
 * passing each reader straight through to invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostFragmentsMapper : ResponseFieldMapper<CreatePostV2Mutation.Post.Fragments> {
  override fun map(responseReader: ResponseReader): CreatePostV2Mutation.Post.Fragments {
    return CreatePostV2Mutation.Post.Fragments.invoke(responseReader)
  }
}
