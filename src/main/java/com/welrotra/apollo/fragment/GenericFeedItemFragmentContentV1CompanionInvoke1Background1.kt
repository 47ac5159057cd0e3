/*
 * Wraps Background.invoke as a Function1 that turns a ResponseReader into a Background; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Background

internal object GenericFeedItemFragmentContentV1CompanionInvoke1Background1 : Function1<ResponseReader,
    Background> {
  override fun invoke(reader: ResponseReader): Background = Background.invoke(reader)
}
