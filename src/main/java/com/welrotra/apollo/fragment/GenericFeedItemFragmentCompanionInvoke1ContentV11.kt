/*
 * Wraps ContentV1.invoke as a Function1 that turns a ResponseReader into a ContentV1; the object
 * has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.ContentV1

internal object GenericFeedItemFragmentCompanionInvoke1ContentV11 : Function1<ResponseReader,
    ContentV1> {
  override fun invoke(reader: ResponseReader): ContentV1 = ContentV1.invoke(reader)
}
