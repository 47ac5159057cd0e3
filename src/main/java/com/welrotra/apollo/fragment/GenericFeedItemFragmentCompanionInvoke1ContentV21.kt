/*
 * Wraps ContentV2.invoke as a Function1 that turns a ResponseReader into a ContentV2; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.ContentV2

internal object GenericFeedItemFragmentCompanionInvoke1ContentV21 : Function1<ResponseReader,
    ContentV2> {
  override fun invoke(reader: ResponseReader): ContentV2 = ContentV2.invoke(reader)
}
