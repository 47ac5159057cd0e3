/*
 * Wraps RollupSubtitle's reader-based factory as one shared function object that can be passed as
 * a (ResponseReader) -> RollupSubtitle lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupSubtitle

public object FeedItemGridRollupFragmentRollupSubtitleReader : (ResponseReader) -> RollupSubtitle {
  override fun invoke(reader: ResponseReader): RollupSubtitle = RollupSubtitle.invoke(reader)
}
