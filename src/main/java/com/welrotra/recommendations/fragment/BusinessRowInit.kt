/*
 * Builds one list row for a business search result, shown with its name, an avatar, and the first
 * comma-separated part of its address as subtitle. When the flag is set, a red heart icon and the
 * recommendation count appear as a side label. Tapping anywhere on the row clears focus from the
 * fragment's search field. It then starts the comment activity through the fragment's result
 * launcher, passing the business id and the host activity's "initSource" extra.
 */
package com.welrotra.recommendations.fragment

import android.view.View
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.rows.EpoxyRowBuilder
import com.welrotra.blocks.text.getDrawable
import com.welrotra.recommendations.R
import com.welrotra.recommendations.activity.RecommendationCommentActivity
import com.welrotra.recommendations.models.BusinessForRecommendationModel
import com.welrotra.styledText.StandardIcon

internal class BusinessRowInit(
    private val model: BusinessForRecommendationModel,
    private val displayableRecCount: Boolean,
    private val fragment: SearchBusinessForRecommendationFragment
) : (EpoxyRowBuilder) -> Unit {
    override fun invoke(row: EpoxyRowBuilder) {
        row.id(model.id)
        row.rowTitle(model.name)
        // Only the text before the first comma is kept, so "12 Main St, Springfield" gives "12
        // Main St"; a null address leaves the subtitle null.
        row.subtitle(model.address?.split(",")?.get(0))
        val avatarModel: AvatarEpoxyModel_.() -> Unit = { url(model.avatarUrl) }
        row.add(AvatarEpoxyModel_().apply(avatarModel))
        row.sideLabelTextColor(R.color.blocks_accent_red)
        row.sideLabelDrawableColor(R.color.blocks_accent_red)
        // The icon and the count text below use the same flag, so they appear or disappear
        // together.
        val drawable = if (displayableRecCount) {
            StandardIcon.BLOCKS_HEART.getDrawable(fragment.requireContext())
        } else {
            null
        }
        row.sideLabelDrawable(drawable)
        row.sideLabelText(if (displayableRecCount) model.recCount.toString() else null)
        row.entireRowTappable(true)
        row.actionListener(
            View.OnClickListener {
                fragment.binding.businessInput.clearFocus()
                fragment.resultLauncher.launch(
                    RecommendationCommentActivity.getIntent(fragment.requireContext()).putExtra("businessId", model.id)
                        .putExtra("initSource", fragment.lifecycleActivity?.intent?.extras?.getString("initSource"))
                )
            }
        )
    }
}
