/*
 * Exposes FeedItemMenuFragment parsing as a function value, forwarding each reader to
 * FeedItemMenuFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object FeedItemMenuFragmentReader : (ResponseReader) -> FeedItemMenuFragment {
  override fun invoke(reader: ResponseReader): FeedItemMenuFragment =
      FeedItemMenuFragment.invoke(reader)
}
