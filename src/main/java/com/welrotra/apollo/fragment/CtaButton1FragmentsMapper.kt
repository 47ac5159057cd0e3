/*
 * Adapts CtaButton1.Fragments to Apollo's ResponseFieldMapper, so map passes the reader straight
 * to Fragments.invoke and returns its result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CtaButton1FragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.CtaButton1.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.CtaButton1.Fragments {
    return GenericFeedItemFragment.CtaButton1.Fragments.invoke(responseReader)
  }
}
