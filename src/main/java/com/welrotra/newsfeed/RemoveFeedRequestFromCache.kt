/*
 * When run, evicts one entry from the repository's feed request cache, using the cache key given
 * at construction.
 */
package com.welrotra.newsfeed

import com.welrotra.newsfeed.FeedRepository.FeedRequestCacheKey

class RemoveFeedRequestFromCache(
  private val repository: FeedRepository,
  private val cacheKey: FeedRequestCacheKey
) : io.reactivex.functions.Action {
  override fun run() {
    repository.feedRequestCache.remove(cacheKey)
  }
}
