/*
 * Reads one element of a RollupItem list by opening it as an object, which RollupItemObjectReader
 * then builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupItem

public object RollupItemListReader : (ResponseReader.ListItemReader) -> RollupItem {
  override fun invoke(reader: ResponseReader.ListItemReader): RollupItem =
      reader.readObject(RollupItemObjectReader)
}
