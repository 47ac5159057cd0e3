/*
 * Turns a classified feed query response into a paginated list, attaching the page info given at
 * construction instead of any from the response.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedFeedsQuery
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult

import io.reactivex.functions.Function

class ClassifiedFeedsMapper constructor(private val pageInfo: PageInfo) :
    Function<ClassifiedFeedsQuery.Data, PaginatedResult<ClassifiedFeed>> {

  override fun apply(it: ClassifiedFeedsQuery.Data): PaginatedResult<ClassifiedFeed> {
    val items = it.me?.classifiedsFeed?.feedItems

    val unifiedFeedItems = mutableListOf<ClassifiedFeed>()

    // Entries whose conversion returns null are skipped; a missing user, feed or item list yields
    // an empty result.
    items?.forEach { item ->
      item.fragments
          .feedItemFragment
          .toClassifiedFeed()
          ?.let { feedItem -> unifiedFeedItems.add(feedItem) }
    }
    return PaginatedResult(unifiedFeedItems, pageInfo)
  }
}
