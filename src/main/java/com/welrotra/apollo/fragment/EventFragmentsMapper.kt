/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Event.Fragments by passing the
 * reader unchanged to that type's invoke, which does all the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EventFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Event.Fragments> {
  public override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Event.Fragments
      = PostWithoutRepostFragment.Event.Fragments.invoke(responseReader)
}
