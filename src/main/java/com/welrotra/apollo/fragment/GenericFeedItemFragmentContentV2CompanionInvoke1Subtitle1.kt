/*
 * Wraps Subtitle1.invoke as a Function1 that turns a ResponseReader into a Subtitle1; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Subtitle1

internal object GenericFeedItemFragmentContentV2CompanionInvoke1Subtitle1 : Function1<ResponseReader,
    Subtitle1> {
  override fun invoke(reader: ResponseReader): Subtitle1 = Subtitle1.invoke(reader)
}
