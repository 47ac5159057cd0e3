/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.DetailLink by handing the reader
 * straight to that type's invoke, so no fields are read here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DetailLinkMapper : ResponseFieldMapper<PostWithoutRepostFragment.DetailLink> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.DetailLink =
      PostWithoutRepostFragment.DetailLink.invoke(responseReader)
}
