/*
 * Binds one category tile: icon, tinted or remote, background color, label and click handler. The
 * controller sets these attributes per tile, and bind chooses the icon source by whether iconUrl
 * is set.
 */
package com.welrotra.classifieds.mainFeed.categories

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedTopicBinding

@EpoxyModelClass
internal abstract class ClassifiedCategoryEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedTopicBinding>() {

    @EpoxyAttribute
    @DrawableRes
    var iconRes = 0

    /**
     * Holds a resolved color int that is passed straight to the placeholder background, not a
     * resource id.
     */
    @EpoxyAttribute
    var color = R.color.blocks_bg_emerald

    @EpoxyAttribute
    @ColorRes
    var iconColorRes = 0

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    lateinit var categoryName: String

    /**
     * Left out of the hash, so new listener lambdas on each rebuild do not count as a model
     * change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.classified_topic
    }

    override fun ClassifiedTopicBinding.bind() {

        // Only the drawable branch tints the icon, and it requires iconColorRes to be a real color
        // resource, since getColor would fail on the default 0.
        if (iconUrl != null) {
            icon.setImageResource(iconUrl!!)
        } else {
            icon.setImageResource(iconRes)
            icon.setColorFilter(
                ContextCompat.getColor(
                    this.root.context,
                    iconColorRes
                )
            )
        }
        icon.setApplyTransformation(false)
        icon.setPlaceholderBackgroundColor(color)

        name.text = categoryName
        root.setOnClickListener(clickListener)
    }

}
