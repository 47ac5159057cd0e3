/*
 * Turns a user's stored recommended pages into Epoxy rows. `buildModels` reads the full profile
 * from the content store; a missing profile yields no rows. It adds one row per page, capped at
 * three inside `ViewProfileActivity`, where a "see all" row opening `RecommendationListActivity`
 * is appended. Tapping a page records two tracking events, then opens the page in a webview
 * through the navigator. When the signed-in user owns the profile, each row also gets a close icon
 * that opens the removal sheet. The inputs arrive through `setData`, and each call rebuilds every
 * model.
 */
package com.welrotra.profile.recommendations.view

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.navigation.FeedNavigator
import com.welrotra.profile.ProfileTracking
import com.welrotra.profile.R
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import com.welrotra.profile.recommendations.activity.RecommendationListActivity
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModel
import com.welrotra.recommendations.model.PageData
import com.welrotra.store.ContentStore

class RecommendationListEpoxyController constructor(
    val contentStore: ContentStore,
    val feedNavigator: FeedNavigator,
    val tracking: Tracking
) : Typed3EpoxyController<FragmentActivity, RecommendationsViewModel, Long>() {
    companion object {
        /**
         * Number of rows shown in the profile-screen preview.
         */
        private const val MAX_RECOMMENDATION_SHOWN = 3
    }

    override fun buildModels(
        activity: FragmentActivity,
        recommendationsViewModel: RecommendationsViewModel,
        userId: Long
    ) {
        val profile = contentStore.userStubs.getFullUserProfile(userId).orNull()
        val recommendationList: List<PageData> = profile?.recommendationsList ?: emptyList()

        // Example: with 5 recommendations in `ViewProfileActivity`, `maxCount` becomes 3, giving
        // three rows and a "see all" row for 5. In any other activity all 5 rows show with no "see
        // all". Exactly 3 never triggers the cap.
        var maxCount = recommendationList.size

        // The profile screen only shows a preview of the list
        if (activity is ViewProfileActivity && recommendationList.size > MAX_RECOMMENDATION_SHOWN) {
            maxCount = MAX_RECOMMENDATION_SHOWN
        }

        // One tracker shared by every row's click listener for this build.
        val profileTracking = ProfileTracking(tracking, userId)

        recommendationList.take(maxCount).forEach { pageData ->
            row {
                // Page ids must be unique within the list so that Epoxy model ids do not collide.
                id("recommendation${pageData.id}")
                rowTitle(pageData.name)
                subtitle(pageData.category?.name)
                actionListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        profileTracking.trackProfileRecommendationsSection(pageData.id)
                        recommendationsViewModel.trackClick(pageData.id)
                        this@RecommendationListEpoxyController.feedNavigator.launchBusinessPageWebview(activity, pageData.id)
                    }
                })

                // The session is read per row at build time; with no session, no delete icon is
                // added.
                val currentUserId = this@RecommendationListEpoxyController.contentStore.getCurrentUserSession()?.id

                // Only the owner of the profile can remove recommendations
                if (currentUserId != null &&
                    userId == currentUserId
                ) {
                    // Nested inside the row model, with a different id prefix so it cannot clash
                    // with the row's own id.
                    add(
                        ImageEpoxyModel_().apply {
                            id("delete recommendation${pageData.id}")
                            drawable(
                                ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.icon_close_circle,
                                null
                            )
                            )
                            onClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Removal goes through a sheet, and the list changes only when
                                    // the view model signals a deletion that the hosting fragment
                                    // observes.
                                    RemoveRecommendationUtil.showRemoveRecBottomSheet(activity, recommendationsViewModel, pageData, userId)
                                }
                            })
                        }
                    )
                }
            }
        }

        // Same test as the cap above, so "see all" appears exactly when rows were cut.
        if (activity is ViewProfileActivity && recommendationList.size > MAX_RECOMMENDATION_SHOWN) {
            row {
                id("see all")
                // The `see_all` string needs a format placeholder for the total count.
                // `String.format` applies the default locale.
                rowTitle(String.format(activity.getString(R.string.see_all), recommendationList.size))
                actionListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(activity, RecommendationListActivity::class.java)
                        // Uses the same `USER_ID` key that `RecommendationListFragment` reads from
                        // its arguments.
                        intent.putExtra("USER_ID", userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        activity.startActivity(intent)
                    }
                })
            }
        }
    }
}
