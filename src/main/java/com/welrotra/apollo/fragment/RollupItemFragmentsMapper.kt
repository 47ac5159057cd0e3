/*
 * Provides a ResponseFieldMapper for RollupItem.Fragments, so a holder of this mapper gets
 * whatever RollupItem.Fragments.invoke reads.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupItem

public class RollupItemFragmentsMapper : ResponseFieldMapper<RollupItem.Fragments> {
  override fun map(responseReader: ResponseReader): RollupItem.Fragments =
      RollupItem.Fragments.invoke(responseReader)
}
