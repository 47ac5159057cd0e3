/*
 * Wraps CtaButton1.invoke as a Function1 that turns a ResponseReader into a CtaButton1; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.CtaButton1

internal object GenericFeedItemFragmentContentV2CompanionInvoke1CtaButton1 : Function1<ResponseReader,
    CtaButton1> {
  override fun invoke(reader: ResponseReader): CtaButton1 = CtaButton1.invoke(reader)
}
