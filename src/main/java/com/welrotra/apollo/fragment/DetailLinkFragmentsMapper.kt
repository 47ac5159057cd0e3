/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.DetailLink.Fragments by passing the
 * reader unchanged to that type's invoke, which does all the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DetailLinkFragmentsMapper :
    ResponseFieldMapper<PostWithoutRepostFragment.DetailLink.Fragments> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.DetailLink.Fragments =
      PostWithoutRepostFragment.DetailLink.Fragments.invoke(responseReader)
}
