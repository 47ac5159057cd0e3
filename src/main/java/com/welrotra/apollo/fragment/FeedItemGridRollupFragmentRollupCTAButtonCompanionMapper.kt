/*
 * Supplies Apollo with a ResponseFieldMapper for FeedItemGridRollupFragment.RollupCTAButton,
 * building each instance by forwarding the ResponseReader to the type's own factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupCTAButton

public class FeedItemGridRollupFragmentRollupCTAButtonCompanionMapper : ResponseFieldMapper<RollupCTAButton> {
  override fun map(responseReader: ResponseReader): RollupCTAButton =
      RollupCTAButton.invoke(responseReader)
}
