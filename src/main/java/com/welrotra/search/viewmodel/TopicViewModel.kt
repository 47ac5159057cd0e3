/*
 * Loads a single topic through the recommendations API and exposes it to a view as LiveData, along
 * with a loading flag and an error string resource. getTopic first sets loading to true and clears
 * any earlier error. It then subscribes: each emitted topic is stored, while a failure stores the
 * error resource and is logged. Either way, loading is cleared afterwards.
 */
package com.welrotra.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.model.Topic
import com.welrotra.search.R
import java.util.UUID

class TopicViewModel(
    private val recommendationsApi: RecommendationsApi
) : BaseViewModel() {
    val topic = MutableLiveData<Topic>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Int>()
    val ccid: UUID = UUID.randomUUID()

    /**
     * Sets loading to false so observers get a defined value before any fetch has run.
     */
    init {
        loading.value = false
    }

    fun getTopic(topicId: String) {
        onFetchStart()
        recommendationsApi.getTopic(topicId)
            .safeSubscribe(
                onNext = {
                    onFetchSuccess(it)
                    onFetchFinish()
                },
                onError = {
                    onFetchError(it)
                    onFetchFinish()
                }
            )
    }

    private fun onFetchStart() {
        loading.value = true
        errorMessage.value = null
    }

    private fun onFetchFinish() {
        loading.value = false
    }

    private fun onFetchSuccess(topicResult: Topic) {
        topic.value = topicResult
    }

    private fun onFetchError(error: Throwable) {
        errorMessage.value = R.string.error_fetching_topic

        logger.e(error, "Failed to fetch topic")
    }
}
