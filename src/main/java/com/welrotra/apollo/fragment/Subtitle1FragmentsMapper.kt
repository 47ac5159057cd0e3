/*
 * Adapts Subtitle1.Fragments to Apollo's ResponseFieldMapper, so map hands the reader to
 * Fragments.invoke and returns its result without change.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Subtitle1FragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.Subtitle1.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Subtitle1.Fragments {
    return GenericFeedItemFragment.Subtitle1.Fragments.invoke(responseReader)
  }
}
