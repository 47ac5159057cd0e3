/*
 * Adapts CtaButton.Fragments to Apollo's ResponseFieldMapper; map hands the reader to
 * Fragments.invoke and returns that object as is, keeping no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CtaButtonFragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.CtaButton.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.CtaButton.Fragments {
    return GenericFeedItemFragment.CtaButton.Fragments.invoke(responseReader)
  }
}
