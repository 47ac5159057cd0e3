/*
 * Adapts CreatedAt parsing to ResponseFieldMapper by forwarding the reader to CreatedAt's invoke.
 * The result keeps its CreatedAt type, so callers need no cast, unlike the Any-typed mappers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PostWithoutRepostFragmentCreatedAtMapper : ResponseFieldMapper<PostWithoutRepostFragment.CreatedAt> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.CreatedAt = PostWithoutRepostFragment.CreatedAt.invoke(responseReader)
}
