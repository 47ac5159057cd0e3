/*
 * Exposes Subtitle parsing as an Apollo ResponseFieldMapper; map only forwards the reader to
 * Subtitle.invoke and returns the built value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SubtitleMapper : ResponseFieldMapper<GenericFeedItemFragment.Subtitle> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Subtitle {
    return GenericFeedItemFragment.Subtitle.invoke(responseReader)
  }
}
