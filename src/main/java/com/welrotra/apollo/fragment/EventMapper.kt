/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.Event by handing the reader
 * straight to that type's invoke, reading nothing itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EventMapper : ResponseFieldMapper<PostWithoutRepostFragment.Event> {
  public override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Event =
      PostWithoutRepostFragment.Event.invoke(responseReader)
}
