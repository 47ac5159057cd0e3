/*
 * A stateless singleton function that builds a FeedItemMenuFragment from a ResponseReader by
 * delegating to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeedItemMenuFragmentReader : Function1<ResponseReader, FeedItemMenuFragment> {
  override fun invoke(reader: ResponseReader): FeedItemMenuFragment =
      FeedItemMenuFragment.invoke(reader)
}
