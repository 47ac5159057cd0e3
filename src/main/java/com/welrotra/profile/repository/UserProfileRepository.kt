/*
 * Wraps the recommendations and profile APIs. Removing a recommendation sends the negative flag
 * for both parameters. Loading a profile copies status fields from the response wrapper onto the
 * profile, then writes the full profile, the lite profiles and the groups into ContentStore before
 * emitting the profile. RecommendationsViewModel chains these calls: delete first, then reload.
 */
package com.welrotra.profile.repository

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.model.user.UserProfile
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.model.PageData
import com.welrotra.recommendations.model.SinglePageWrapper
import com.welrotra.store.ContentStore
import io.reactivex.Single

@FeatureScope
class UserProfileRepository(
    private val userProfileApi: UserProfileApi,
    private val recommendationsApi: RecommendationsApi,
    private val contentStore: ContentStore
) {
    /**
     * This property is not assigned in this class. Reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendations: List<PageData>

    /**
     * Both `support` and `follow` are sent as FOLLOW_NEGATIVE ("2") for a removal.
     */
    fun deleteRecommendation(pageId: Long): Single<SinglePageWrapper> =
        recommendationsApi.deleteRecommendation(pageId = pageId,
                                                support = RECOMMENDATION_FOLLOW.FOLLOW_NEGATIVE.value,
                                                follow = RECOMMENDATION_FOLLOW.FOLLOW_NEGATIVE.value)

    fun getUserProfile(id: Long): Single<UserProfile> =
        userProfileApi.getUserProfile(id).map { profileWrapper ->
            val userProfile: UserProfile = profileWrapper.profile
            // Copies the mute, move-report and report status from the wrapper onto the profile.
            // Note that reportStatus is stored in userStatus.
            userProfile.apply {
                this.muteStatus = profileWrapper.muteStatus
                this.isReportedForMove = profileWrapper.isReportedForMove
                this.userStatus = profileWrapper.reportStatus
            }
            contentStore.userStubs.putFullUserProfile(userProfile)
            contentStore.userStubs.putUserLiteProfiles(profileWrapper.userProfiles)
            contentStore.audienceStubs.putAllGroups(profileWrapper.groups.values)

            userProfile
        }

    /**
     * The value is the string sent to the API. This class only ever sends FOLLOW_NEGATIVE.
     */
    enum class RECOMMENDATION_FOLLOW(val value: String) {
        FOLLOW_AFFIRMATIVE("1"),
        FOLLOW_NEGATIVE("2")
    }
}
