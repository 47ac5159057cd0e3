/*
 * Function object that builds a FeedItemFragment from a response reader, for reader calls that
 * take a function.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemFragment

internal object PopularFeedQueryFeedItemFragmentsFeedItemFragmentReader: Function1<ResponseReader, FeedItemFragment> {
    override fun invoke(reader: ResponseReader): FeedItemFragment = FeedItemFragment.invoke(reader)
}
