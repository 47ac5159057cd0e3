/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Link.Fragments by passing the
 * reader unchanged to that type's invoke, which does all the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LinkFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Link.Fragments> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Link.Fragments =
      PostWithoutRepostFragment.Link.Fragments.invoke(responseReader)
}
