/*
 * Maps the Fragments holder of RollupCTAButton through Apollo's mapper interface, passing the
 * reader straight to RollupCTAButton.Fragments.invoke, which builds the result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupCTAButton

public class RollupCTAButtonFragmentsMapper : ResponseFieldMapper<RollupCTAButton.Fragments> {
  override fun map(responseReader: ResponseReader): RollupCTAButton.Fragments =
      RollupCTAButton.Fragments.invoke(responseReader)
}
