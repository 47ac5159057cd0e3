/*
 * Shows a selectable list of audiences and hands the chosen one back to the comment screen. Its
 * state comes from a view model scoped to the activity. Each state change re-runs invalidate,
 * which rebuilds the Epoxy rows. A row is highlighted when its id matches the temporary selection.
 * Tapping a row only updates the view model. The apply and cancel buttons commit or discard that
 * temporary choice, then swap a new RecommendationCommentFragment into the activity's content
 * view.
 */
package com.welrotra.recommendations.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.recommendations.R
import com.welrotra.recommendations.databinding.FragmentRecommendationAudienceSelectionBinding
import com.welrotra.recommendations.models.epoxy.RecommendationAudienceEpoxyModel_
import com.welrotra.recommendations.viewmodel.RecommendationCommentViewModel
import com.welrotra.util.descriptionSuffix
import com.welrotra.util.getIconRes
import javax.inject.Inject

/**
 * Displays the available audiences for the user to choose from when commenting on a recommendation.
 */

class RecommendationAudienceSelectionFragment : WelrotraMvRxFragment(R.layout.fragment_recommendation_audience_selection) {

    companion object {
        const val TAG = "RecommendationAudienceSelectionFragmentTag"
    }

    private val binding: FragmentRecommendationAudienceSelectionBinding by viewBinding(FragmentRecommendationAudienceSelectionBinding::bind)

    @Inject lateinit var resourceFetcher: ResourceFetcher

    /**
     * Scoped to the activity, so any fragment in that activity that requests this view model gets
     * the same instance.
     */
    internal val recommendationCommentViewModel: RecommendationCommentViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            applyButton.setOnClickListener {
                // Both buttons call setLaunchBottomSheet before applying or cancelling, and both
                // replace this fragment only after the view model has been updated.
                recommendationCommentViewModel.setLaunchBottomSheet()
                recommendationCommentViewModel.applyAudienceSelection()
                // No back-stack entry is added, so this screen is replaced rather than kept behind
                // the comment fragment.
                parentFragmentManager.beginTransaction().replace(android.R.id.content, RecommendationCommentFragment()).commit()
            }

            cancelButton.setOnClickListener {
                recommendationCommentViewModel.setLaunchBottomSheet()
                recommendationCommentViewModel.cancelAudienceSelection()
                parentFragmentManager.beginTransaction().replace(android.R.id.content, RecommendationCommentFragment()).commit()
            }
        }
    }

    /**
     * Builds the bold description prefix followed by the selected-count suffix, coloured by selection state.
     */
    @VisibleForTesting
    internal fun buildSubtitle(
        audienceModel: AvailableAudienceModel,
        isSelected: Boolean,
        resourceFetcher: ResourceFetcher
    ): CharSequence? {
        // Sub-audiences win when present. With three sub-audiences and two selected the count is
        // 2, whatever selectedAudienceIds holds. An empty sub-audience list gives 0 without
        // falling back, and only a null list falls back to the id count.
        val selectedCount = audienceModel.subAudiences?.fold(0, { acc, it ->
            acc + (if (it.isSelected) 1 else 0)
        }) ?: audienceModel.selectedAudienceIds?.size ?: 0
        var subTitle: CharSequence? = null
        // Without a prefix the whole subtitle is null, even if a suffix could be built.
        audienceModel.descriptionPrefix?.let { prefix ->
            val ssb = SpannableStringBuilder()
            ssb.append(prefix)
            // The bold span is set before the suffix is appended, and EXCLUSIVE_EXCLUSIVE stops
            // later text from inheriting it, so only the prefix is bold.
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val labelSuffix = audienceModel.audienceType.descriptionSuffix(
                getString = { resId -> resourceFetcher.getString(resId) },
                getQuantityString = { resId -> resourceFetcher.getQuantityString(resId, selectedCount, selectedCount) },
                selectedItemCount = selectedCount
            )
            if (labelSuffix != null) {
                ssb.append(" ")
                ssb.append(labelSuffix)
            }
            if (isSelected) {
                // The colour span covers prefix and suffix together.
                ssb.setSpan(
                    ForegroundColorSpan(resourceFetcher.getColor(R.color.blocks_bg1)),
                    0,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                ssb.setSpan(
                    ForegroundColorSpan(resourceFetcher.getColor(R.color.gray_60)),
                    0,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Freezes the builder into an immutable span copy.
            subTitle = SpannedString(ssb)
        }
        return subTitle
    }

    override fun invalidate() = withState(recommendationCommentViewModel) {
        buildEpoxyModel()
    }

    private fun buildEpoxyModel() = withState(recommendationCommentViewModel) { state ->
        with(binding) {
            recyclerView.setItemSpacingDp(8)
            recyclerView.withModels {
                state.availableAudiences.orEmpty().forEach { audienceModel ->
                    val isSelected = audienceModel.id == state.temporarySelectedAudience?.id
                    // The audience id is the Epoxy model id that lets rows be diffed across
                    // rebuilds.
                    RecommendationAudienceEpoxyModel_()
                        .id(audienceModel.id)
                        .audienceTitle(audienceModel.name)
                        .audienceSubtitle(buildSubtitle(audienceModel, isSelected, resourceFetcher))
                        .audienceSelected(isSelected)
                        .icon(audienceModel.getIconRes())
                        .audienceOnClickListener {
                            recommendationCommentViewModel.onAudienceSelected(audienceModel)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
