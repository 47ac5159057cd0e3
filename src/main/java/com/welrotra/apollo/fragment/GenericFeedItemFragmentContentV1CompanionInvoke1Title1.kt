/*
 * Wraps Title.invoke as a Function1 that turns a ResponseReader into a Title; the object has no
 * fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Title

internal object GenericFeedItemFragmentContentV1CompanionInvoke1Title1 : Function1<ResponseReader,
    Title> {
  override fun invoke(reader: ResponseReader): Title = Title.invoke(reader)
}
