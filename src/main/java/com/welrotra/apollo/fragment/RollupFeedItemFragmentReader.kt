/*
 * Adapts RollupFeedItemFragment's reader-based factory into a plain function value by forwarding
 * each ResponseReader to it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupFeedItemFragmentReader : Function1<ResponseReader, RollupFeedItemFragment> {
  override fun invoke(reader: ResponseReader): RollupFeedItemFragment =
      RollupFeedItemFragment.invoke(reader)
}
