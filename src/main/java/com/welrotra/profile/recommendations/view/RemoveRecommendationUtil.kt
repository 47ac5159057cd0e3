/*
 * Shows a confirmation bottom sheet for removing a recommended page. The sheet has a confirm
 * option and a cancel option, and the callback acts only when the confirm option is picked, when
 * it hands the user id and page to RecommendationsViewModel.deleteRecommendation. The view model
 * then does the network work and reports the result.
 */
package com.welrotra.profile.recommendations.view

import androidx.fragment.app.FragmentActivity
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.profile.R
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModel
import com.welrotra.recommendations.model.PageData

internal object RemoveRecommendationUtil {

    fun showRemoveRecBottomSheet(
        activity: FragmentActivity,
        recommendationsViewModel: RecommendationsViewModel,
        pageData: PageData,
        userId: Long
    ) {
        // The confirm option carries an AffirmativeResult. The callback checks for that result
        // type, not for this option object. It is also marked as destructive.
        val confirmRemove = BottomSheetOption(
            imageRes = R.drawable.icon_trash,
            result = BottomSheetViewModel.AffirmativeResult(),
            labelRes = R.string.remove_recommendation_confirm,
            isDestructive = true
        )

        // Picking cancel yields a CancelResult, which the callback ignores, so the sheet closes
        // without sending any request.
        val cancelRemove = BottomSheetOption(
            imageRes = R.drawable.icon_close_circle,
            result = BottomSheetViewModel.CancelResult(),
            labelRes = R.string.remove_recommendation_cancel
        )

        val options = listOf(confirmRemove, cancelRemove)

        val title = R.string.remove_recommendation_title
        // A null page name is replaced with an empty string so that the formatted explanation
        // never shows the word null.
        val description = activity.getString(R.string.remove_recommendation_explanation, pageData.name ?: "")

        activity.showBottomSheet(
            title = title,
            bodyLabel = description,
            options = options,
            callback = { event ->
                // Only the confirm option removes the recommendation
                if (event.result is BottomSheetViewModel.AffirmativeResult) {
                    recommendationsViewModel.deleteRecommendation(userId, pageData)
                }
            },
            selectability = OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
        )
    }
}
