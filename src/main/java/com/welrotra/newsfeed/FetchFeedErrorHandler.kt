/*
 * Records a news feed parse failure on the repository's performance tracker when fetching the main
 * feed fails with an ApolloException; it ignores every other error or feed type.
 */
package com.welrotra.newsfeed

import com.apollographql.apollo.exception.ApolloException
import com.welrotra.network.ApiConstants.TopLevelContentType
import io.reactivex.functions.Consumer

internal class FetchFeedErrorHandler(
  private val type: TopLevelContentType,
  private val repository: FeedRepository
) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    if (type == TopLevelContentType.MAIN && e is ApolloException) {
      repository.performanceTracker.newsFeedParseFailed()
    }
  }
}
