/*
 * Builds RecommendationsViewModel with its repository and tracking dependencies, because its
 * internal constructor takes arguments that NewInstanceFactory cannot supply.
 */
package com.welrotra.profile.recommendations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.profile.repository.UserProfileRepository

/**
 * This class is used by the ViewModelProvider to create a new RecommendationsViewModel.
 */
class RecommendationsViewModelFactory(private val userProfileRepository: UserProfileRepository,
                                               private val tracking: Tracking): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass, always constructs a RecommendationsViewModel and casts it to T
        // without checking.
        return RecommendationsViewModel(userProfileRepository, tracking) as T
    }
}
