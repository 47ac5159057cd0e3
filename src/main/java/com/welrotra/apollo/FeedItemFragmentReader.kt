/*
 * Exposes FeedItemFragment.invoke as a singleton Function1 so fragment parsing can be passed
 * around as a value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemFragment

internal object FeedItemFragmentReader : Function1<ResponseReader, FeedItemFragment> {
  public override fun invoke(reader: ResponseReader): FeedItemFragment = FeedItemFragment.invoke(reader)
}
