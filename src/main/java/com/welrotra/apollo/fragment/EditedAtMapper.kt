/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.EditedAt by handing the reader
 * straight to that type's invoke, so no fields are read here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EditedAtMapper : ResponseFieldMapper<PostWithoutRepostFragment.EditedAt> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.EditedAt = PostWithoutRepostFragment.EditedAt.invoke(responseReader)
}
