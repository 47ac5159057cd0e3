/*
 * Adapts Subtitle.Fragments to Apollo's ResponseFieldMapper; map passes the reader straight to
 * Fragments.invoke and returns that object as is.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SubtitleFragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.Subtitle.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Subtitle.Fragments {
    return GenericFeedItemFragment.Subtitle.Fragments.invoke(responseReader)
  }
}
