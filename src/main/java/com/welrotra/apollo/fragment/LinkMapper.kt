/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Link by handing the reader straight
 * to that type's invoke, reading nothing itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LinkMapper : ResponseFieldMapper<PostWithoutRepostFragment.Link> {
  public override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Link =
      PostWithoutRepostFragment.Link.invoke(responseReader)
}
