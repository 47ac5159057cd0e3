/*
 * Wraps FeedItemMenu.invoke as a Function1 that turns a ResponseReader into a FeedItemMenu; the
 * object has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.FeedItemMenu

internal object GenericFeedItemFragmentCompanionInvoke1FeedItemMenu1 : Function1<ResponseReader,
    FeedItemMenu> {
  override fun invoke(reader: ResponseReader): FeedItemMenu = FeedItemMenu.invoke(reader)
}
