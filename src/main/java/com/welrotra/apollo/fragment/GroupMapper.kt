/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Group by handing the reader
 * straight to that type's invoke, reading nothing itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GroupMapper : ResponseFieldMapper<PostWithoutRepostFragment.Group> {
  public override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Group =
      PostWithoutRepostFragment.Group.invoke(responseReader)
}
