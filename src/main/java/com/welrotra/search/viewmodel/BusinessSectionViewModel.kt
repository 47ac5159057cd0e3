/*
 * Appends pages of business recommendations for parentEntityId to the inherited data list.
 * loadMore does nothing until parentEntityId is non-empty and recommendationsApi has been
 * assigned. Otherwise it requests the page for pageToken on an IO thread and handles the result on
 * the main thread. It sets loading around the request and stores the next token.
 */
package com.welrotra.search.viewmodel

import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.model.RecommendationParams
import com.welrotra.search.model.BusinessResults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BusinessSectionViewModel : PageableSectionViewModel<BusinessResults.BusinessResult>() {

  lateinit var recommendationsApi: RecommendationsApi

  override fun loadMore() {
    if (!parentEntityId.isNullOrEmpty() && this::recommendationsApi.isInitialized) {
      subscription = recommendationsApi.getBusinesses(parentEntityId!!, RecommendationParams(pageToken))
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

  private fun onFetchSuccess(result: BusinessResults) {
    // Inserting at the current size appends, so 10 existing rows plus 5 results fill indices 10 to
    // 14. A fresh list is assigned so that observers receive a new value.
    val insertIndex = data.value?.size ?: 0
    val updatedData = data.value?.toMutableList() ?: mutableListOf()
    updatedData.addAll(insertIndex, result.results)
    data.value = updatedData
    pageToken = result.pageToken
  }

  private fun onFetchError(error: Throwable) {
    error.printStackTrace()
  }
}
