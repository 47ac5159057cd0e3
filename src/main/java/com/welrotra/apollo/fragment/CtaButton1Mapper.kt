/*
 * Lets Apollo parse a CtaButton1 through ResponseFieldMapper; map adds no logic of its own and
 * returns whatever CtaButton1.invoke reads from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CtaButton1Mapper : ResponseFieldMapper<GenericFeedItemFragment.CtaButton1> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.CtaButton1 {
    return GenericFeedItemFragment.CtaButton1.invoke(responseReader)
  }
}
