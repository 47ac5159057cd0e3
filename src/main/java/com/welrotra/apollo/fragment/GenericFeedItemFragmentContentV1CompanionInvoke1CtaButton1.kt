/*
 * Wraps CtaButton.invoke as a Function1 that turns a ResponseReader into a CtaButton; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.CtaButton

internal object GenericFeedItemFragmentContentV1CompanionInvoke1CtaButton1 : Function1<ResponseReader,
    CtaButton> {
  override fun invoke(reader: ResponseReader): CtaButton = CtaButton.invoke(reader)
}
