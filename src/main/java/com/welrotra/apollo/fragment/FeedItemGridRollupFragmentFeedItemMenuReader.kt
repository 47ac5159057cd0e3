/*
 * Wraps FeedItemMenu's reader-based factory as a single stateless function object that can be
 * passed as a (ResponseReader) -> FeedItemMenu lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.FeedItemMenu

public object FeedItemGridRollupFragmentFeedItemMenuReader : (ResponseReader) -> FeedItemMenu {
  override fun invoke(reader: ResponseReader): FeedItemMenu = FeedItemMenu.invoke(reader)
}
