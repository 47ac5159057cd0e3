/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Group.Fragments by passing the
 * reader unchanged to that type's invoke, which does all the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GroupFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Group.Fragments> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Group.Fragments =
      PostWithoutRepostFragment.Group.Fragments.invoke(responseReader)
}
