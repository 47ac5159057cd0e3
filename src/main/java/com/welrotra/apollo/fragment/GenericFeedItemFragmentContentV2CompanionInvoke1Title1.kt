/*
 * Wraps Title1.invoke as a Function1 that turns a ResponseReader into a Title1; the object has no
 * fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Title1

internal object GenericFeedItemFragmentContentV2CompanionInvoke1Title1 : Function1<ResponseReader,
    Title1> {
  override fun invoke(reader: ResponseReader): Title1 = Title1.invoke(reader)
}
