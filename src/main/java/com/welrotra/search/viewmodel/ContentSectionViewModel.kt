/*
 * Fetches successive pages of content recommendations for the parent entity and appends them to
 * the section's data. The request runs on an IO scheduler, and results are delivered on the main
 * thread. loading is true from subscription until success or error. Each success stores the
 * returned pageToken, so the next loadMore continues from it.
 */
package com.welrotra.search.viewmodel

import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.model.RecommendationParams
import com.welrotra.search.model.ContentResult
import com.welrotra.search.model.ContentResults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ContentSectionViewModel : PageableSectionViewModel<ContentResult>() {

  lateinit var recommendationsApi: RecommendationsApi

  override fun loadMore() {
    if (!parentEntityId.isNullOrEmpty() && this::recommendationsApi.isInitialized) {
      subscription = recommendationsApi.getContent(parentEntityId!!, RecommendationParams(pageToken))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { onFetchStart() }
          .doOnTerminate { onFetchFinish() }
          .subscribe(
              { onFetchSuccess(it) },
              { onFetchError(it) }
          )
    }
  }

  private fun onFetchStart() {
    loading.value = true
  }

  private fun onFetchFinish() {
    loading.value = false
  }

  private fun onFetchSuccess(result: ContentResults) {
    val insertIndex = data.value?.size ?: 0
    val updatedData = data.value?.toMutableList() ?: mutableListOf()
    updatedData.addAll(insertIndex, result.results)
    data.value = updatedData
    pageToken = result.pageToken
  }

  private fun onFetchError(error: Throwable) {
    // A failed page is only printed, and data and pageToken stay unchanged, so the next loadMore
    // asks for the same page again.
    error.printStackTrace()
  }
}
