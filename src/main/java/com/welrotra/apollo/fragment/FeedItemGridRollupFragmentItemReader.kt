/*
 * Wraps Item's reader-based factory as one shared function object that can be passed as a
 * (ResponseReader) -> Item lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.Item

public object FeedItemGridRollupFragmentItemReader : (ResponseReader) -> Item {
  override fun invoke(reader: ResponseReader): Item = Item.invoke(reader)
}
