/*
 * Builds TopicViewModel instances for ViewModelProvider, passing in the RecommendationsApi. It
 * throws IllegalArgumentException when the requested class is neither TopicViewModel nor one of
 * its supertypes.
 */
package com.welrotra.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.recommendations.api.RecommendationsApi

class TopicViewModelFactory(
    val recommendationsApi: RecommendationsApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TopicViewModel::class.java)) {
            return TopicViewModel(recommendationsApi) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
