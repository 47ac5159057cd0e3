/*
 * Exposes CtaButton parsing as an Apollo ResponseFieldMapper; map only forwards the reader to
 * CtaButton.invoke and returns the built value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CtaButtonMapper : ResponseFieldMapper<GenericFeedItemFragment.CtaButton> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.CtaButton {
    return GenericFeedItemFragment.CtaButton.invoke(responseReader)
  }
}
