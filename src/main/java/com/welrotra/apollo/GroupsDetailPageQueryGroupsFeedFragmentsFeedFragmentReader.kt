/*
 * Exposes the FeedFragment constructor as one shared function object that turns a response reader
 * into a parsed fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedFragment

internal object GroupsDetailPageQueryGroupsFeedFragmentsFeedFragmentReader :
    Function1<ResponseReader, FeedFragment> {
  override fun invoke(reader: ResponseReader): FeedFragment = FeedFragment(reader)
}
