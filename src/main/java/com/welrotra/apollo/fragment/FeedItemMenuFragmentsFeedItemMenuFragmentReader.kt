/*
 * A singleton one-argument function that turns a ResponseReader into a FeedItemMenuFragment,
 * delegating all field reading to FeedItemMenuFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object FeedItemMenuFragmentsFeedItemMenuFragmentReader : Lambda<FeedItemMenuFragment>(1),
    Function1<ResponseReader, FeedItemMenuFragment> {
  public override fun invoke(reader: ResponseReader): FeedItemMenuFragment =
      FeedItemMenuFragment.invoke(reader)
}
