/*
 * Wraps RollupTitle's reader-based factory as one shared function object that can be passed as a
 * (ResponseReader) -> RollupTitle lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupTitle

public object FeedItemGridRollupFragmentRollupTitleReader : (ResponseReader) -> RollupTitle {
  override fun invoke(reader: ResponseReader): RollupTitle = RollupTitle.invoke(reader)
}
