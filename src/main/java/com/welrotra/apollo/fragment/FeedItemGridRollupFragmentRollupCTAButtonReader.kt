/*
 * Wraps RollupCTAButton's reader-based factory as one shared function object that can be passed as
 * a (ResponseReader) -> RollupCTAButton lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupCTAButton

public object FeedItemGridRollupFragmentRollupCTAButtonReader : (ResponseReader) -> RollupCTAButton {
  override fun invoke(reader: ResponseReader): RollupCTAButton = RollupCTAButton.invoke(reader)
}
