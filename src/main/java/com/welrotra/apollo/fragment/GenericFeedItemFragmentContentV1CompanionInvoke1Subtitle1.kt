/*
 * Wraps Subtitle.invoke as a Function1 that turns a ResponseReader into a Subtitle; the object has
 * no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Subtitle

internal object GenericFeedItemFragmentContentV1CompanionInvoke1Subtitle1 : Function1<ResponseReader,
    Subtitle> {
  override fun invoke(reader: ResponseReader): Subtitle = Subtitle.invoke(reader)
}
