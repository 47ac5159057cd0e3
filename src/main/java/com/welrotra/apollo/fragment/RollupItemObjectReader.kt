/*
 * Bridges object reading to RollupItem.invoke, so RollupItemListReader can hand it to readObject
 * for each list element.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupItem

public object RollupItemObjectReader : (ResponseReader) -> RollupItem {
  override fun invoke(reader: ResponseReader): RollupItem = RollupItem.invoke(reader)
}
