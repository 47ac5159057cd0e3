/*
 * Function object that reads a PopularPostsFeed by delegating to its invoke factory, suited to
 * readObject calls that take a function.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.PopularPostsFeed

internal object PopularFeedQueryMePopularPostsFeedReader: Function1<ResponseReader, PopularPostsFeed> {
    override fun invoke(reader: ResponseReader): PopularPostsFeed = PopularPostsFeed.invoke(reader)
}
