/*
 * Binds one selectable audience row, made up of an icon, a title, an optional subtitle and a check
 * mark, all coloured by whether the row is selected. Every bind rebuilds the row from its
 * attributes, so each branch sets every colour and visibility it touches, and the click handler is
 * attached again each time. The listener and the title are lateinit and must be set before the row
 * is bound.
 */
package com.welrotra.recommendations.models.epoxy

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.recommendations.R
import com.welrotra.recommendations.databinding.RecommendationAudienceRowBinding

@EpoxyModelClass
internal abstract class RecommendationAudienceEpoxyModel : ViewBindingEpoxyModelWithHolder<RecommendationAudienceRowBinding>() {
    /**
     * Left out of the model's hash, so a new lambda instance alone does not mark the row as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var audienceOnClickListener: () -> Unit

    @EpoxyAttribute
    var audienceSelected: Boolean = false

    @EpoxyAttribute
    var audienceSubtitle: CharSequence? = null

    @EpoxyAttribute
    lateinit var audienceTitle: String

    @EpoxyAttribute
    var icon: Int = 0

    override fun RecommendationAudienceRowBinding.bind() {
        container.isSelected = audienceSelected
        avatar.setImageResource(icon)

        // A selected row uses one colour for the icon tint, title and subtitle, and shows the
        // check mark. An unselected row uses different colours and hides the mark. Both branches
        // are needed because recycled views keep their old state.
        if (audienceSelected) {
            val primaryColor = root.resources.getColor(R.color.blocks_bg1)

            ImageViewCompat.setImageTintList(avatar, ColorStateList.valueOf(primaryColor))
            selectionIcon.isVisible = true
            title.setTextColor(primaryColor)
            subtitle.setTextColor(primaryColor)
        } else {
            ImageViewCompat.setImageTintList(
                avatar,
                ColorStateList.valueOf(root.resources.getColor(R.color.green_30))
            )
            selectionIcon.isVisible = false
            title.setTextColor(root.resources.getColor(R.color.blocks_fg1))
            subtitle.setTextColor(root.resources.getColor(R.color.blocks_fg1))
        }

        title.text = audienceTitle

        // A null or empty subtitle hides the view rather than leaving a blank line.
        if (audienceSubtitle?.isNotEmpty() == true) {
            subtitle.text = audienceSubtitle
            subtitle.isVisible = true
        } else {
            subtitle.isVisible = false
        }

        container.setOnClickListener { audienceOnClickListener() }
    }

    override fun getDefaultLayout(): Int = R.layout.recommendation_audience_row
}
