/*
 * Shows a bottom sheet for writing a recommendation comment and turns the state of the shared view
 * model into the activity's result. Each invalidate reads that state. Success or failure finishes
 * the activity with a result, and a pending launch flag opens the sheet and then clears the flag.
 * The sheet draws one epoxy model from the same view model through a render callback. Tapping its
 * audience row swaps in the audience selection fragment, then dismisses the sheet after setting a
 * flag so its dismiss callback does not cancel the activity.
 */
package com.welrotra.recommendations.fragment

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.recommendations.R
import com.welrotra.recommendations.models.epoxy.RecommendationCommentBottomSheetEpoxyModel_
import com.welrotra.recommendations.viewmodel.RecommendationCommentViewModel
import kotlinx.parcelize.Parcelize

/**
 * Fragment to display the add comment bottom sheet for a recommendation.
 */
class RecommendationCommentFragment :
    LoggedInRootFragment(R.layout.fragment_recommendation_comment) {

    /**
     * Scoped to the activity so that the sheet created in launchBottomSheet gets this same
     * instance and state.
     */
    private val recommendationCommentViewModel: RecommendationCommentViewModel by activityViewModel()
    /**
     * Set only by the audience row handler, just before it dismisses the sheet on purpose.
     */
    private var programaticallyDismissedBottomSheet = false

    private fun finishActivityIfSheetDismissedByUser() {
        // Needed to differentiate between the user dismissing the Bottom Sheet and
        // the presenting of the Audiences sheet. We want to finish the activity only
        // if the user dismisses the sheet, not if the audience sheet is presented on top.
        if (!programaticallyDismissedBottomSheet) {
            // A dismissal by the user reports RESULT_CANCELED and closes the activity.
            lifecycleActivity?.setResult(Activity.RESULT_CANCELED)
            lifecycleActivity?.finish()
        }
    }

    override fun invalidate() {
        withState(recommendationCommentViewModel) { state ->
            if (state.finish_success) {
                // An intent is always returned on success, but it carries businessId only for the
                // business section source with a non-null id.
                val intent = Intent()
                // started from the business section: reply back with businessId.
                if (state.initSource == TagInitSource.BUSINESS_SECTION && state.businessId != null) {
                    intent.putExtra("businessId", state.businessId)
                }

                lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
                lifecycleActivity?.finish()
            } else if (state.finish_fail) {
                // Result code 100 reports the failure back to the caller.
                lifecycleActivity?.setResult(100)
                lifecycleActivity?.finish()
            }
            // Clearing the launch flag right after showing the sheet stops later invalidate passes
            // from opening a second sheet.
            if (state.blockBottomSheetForAudiences.not() && state.launchBottomSheet) {
                launchBottomSheet()
                recommendationCommentViewModel.resetLaunchBottomSheet()
            }
        }
    }

    private fun launchBottomSheet() {
        lifecycleActivity?.let { activity ->
            val sheet: BaseMvRxBottomSheet = BaseMvRxBottomSheet.newInstance(true)
            sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
            // The sheet shares the activity-scoped view model with this fragment.
            sheet.viewModelCreator = sheet.activityViewModel(RecommendationCommentViewModel::class)
            // The sheet calls this with itself, its epoxy controller and the view model. Each call
            // adds the single comment model built from current state.
            val renderCallback: (BaseMvRxBottomSheet, EpoxyController, RecommendationCommentViewModel) -> Unit =
                { bs, ec, vm ->
                    withState(vm) { state ->
                        ec.apply {
                            add(
                                RecommendationCommentBottomSheetEpoxyModel_()
                                    .id("comment bottom sheet")
                                    .businessName(state.businessName)
                                    .bodyText(state.comment)
                                    .loadingAddRecommendation(state.submitRecommendationRequest is Loading)
                                    .selectedAudience(state.selectedAudience?.name ?: "")
                                    .addButtonOnClickListener { newComment ->
                                        vm.submitRecommendation(newComment)
                                    }
                                    .audienceOnClickListener { newCommentFromAudienceRow ->
                                        vm.updateComment(newCommentFromAudienceRow)
                                        // This must be set before bs.dismiss() so that
                                        // dismissCallback skips setting RESULT_CANCELED and
                                        // finishing.
                                        programaticallyDismissedBottomSheet = true
                                        val tag = "RecommendationAudienceSelectionFragmentTag"
                                        val fragment = RecommendationAudienceSelectionFragment()
                                        // Replaces the activity's root content view through the
                                        // sheet's parent fragment manager, so the audience
                                        // fragment takes over the screen.
                                        bs.parentFragmentManager.beginTransaction()
                                            .replace(android.R.id.content, fragment, tag)
                                            .commit()
                                        bs.dismiss()
                                    }
                                    .modalFragment(bs)
                            )
                        }

                        if (state.toastError != null) {
                            com.welrotra.blocks.alerts.Toast.make(
                                context = bs.requireContext(),
                                text = state.toastError,
                                type = com.welrotra.blocks.alerts.Toast.ToastType.ERROR
                            ).show()
                            // Clearing the error after showing it keeps the toast from appearing
                            // again on every later render.
                            vm.resetToastError()
                        }
                    }
                }
            // The cast widens the typed lambda to the sheet's declared signature. It relies on the
            // sheet passing the RecommendationCommentViewModel created by viewModelCreator.
            @Suppress("UNCHECKED_CAST")
            sheet.renderCallback =
                renderCallback as (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit
            // Every dismissal goes through this callback, and the flag decides whether the
            // activity is cancelled.
            sheet.dismissCallback = { finishActivityIfSheetDismissedByUser() }
        }
    }

    /**
     * Parcelable arguments for this screen; initSource defaults to null when not given.
     */
    @Parcelize
    data class RecommendationCommentArgs(
        val businessId: String?,
        val initSource: String? = null
    ) : Parcelable
}
