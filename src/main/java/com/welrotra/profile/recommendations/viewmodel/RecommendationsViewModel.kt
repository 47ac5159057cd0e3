/*
 * Deletes a recommended page and then reloads the owner's profile, posting to deleted once both
 * steps succeed. It also records clicks on recommendable pages through Tracking. The delete
 * response is dropped with ignoreElement, so the profile fetch starts only after the delete
 * completes.
 */
package com.welrotra.profile.recommendations.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.profile.repository.UserProfileRepository
import com.welrotra.recommendations.model.PageData

class RecommendationsViewModel internal constructor(
    private val userProfileRepository: UserProfileRepository,
    private val tracking: Tracking
) : BaseViewModel() {

    /**
     * Receives Unit only when both the delete and the profile reload succeed. postValue lets a
     * background thread set it. A failure posts nothing here and is only logged.
     */
    val deleted = MutableLiveData<Unit>()

    fun deleteRecommendation(userId: Long, pageData: PageData?) {
        // A null page is a no-op: no request is sent and nothing is posted.
        if (pageData == null)
            return

        userProfileRepository.deleteRecommendation(pageData.id).ignoreElement()
                .andThen(userProfileRepository.getUserProfile(userId)).safeSubscribe(
            { deleted.postValue(Unit) },
            {
                logger.e("Failed to delete recommendation page with id '${pageData.id}': ${it.message}")
            }
        )
    }

    fun trackClick(pageId: Long) {
        val props = HashMap<String, Any>()
        // For example, a page id of 42 is sent as the property page_id = 42.
        props[PAGE_ID] = pageId
        tracking.trackClick(StaticTrackingAction.RICH_PROFILE_RECOMMENDABLE_PAGE, props)
    }

    companion object {
        const val PAGE_ID = "page_id"
    }
}
