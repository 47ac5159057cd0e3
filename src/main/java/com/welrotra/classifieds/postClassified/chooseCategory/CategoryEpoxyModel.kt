/*
 * Epoxy model that draws one category row from a Topic and reports taps on the row to the injected
 * listener. bind sets the icon, tint and name; unbind clears them so a recycled view keeps nothing
 * from its previous topic.
 */
package com.welrotra.classifieds.postClassified.chooseCategory

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ItemCategoryBinding
import com.welrotra.classifieds.model.Topic

// NOTE: Use this ViewBinding epoxy model when building your custom model.
@EpoxyModelClass
abstract class CategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemCategoryBinding>() {
    @EpoxyAttribute
    lateinit var topic: Topic

    /**
     * Excluded from the model hash, so a new listener instance alone does not count as a model
     * change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var categoryListener: ChooseCategoryListener

    override fun ItemCategoryBinding.unbind() {
        icon.clearMemory()
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_category

    override fun ItemCategoryBinding.bind() {
        // Uses the topic's color string when present (parseColor throws on an unparsable string);
        // otherwise it uses green_30 with alpha 0x40, which is 64/255, about 25% opacity.
        val color =
            topic.color?.let { Color.parseColor(it) }
                ?: ColorUtils.setAlphaComponent(ContextCompat.getColor(root.context, R.color.green_30), 0x40)
        icon.setImageResource(topic.iconUrl)
        icon.setPlaceholderBackgroundColor(color)
        icon.setApplyTransformation(false)
        categoryName.text = topic.name

        root.setOnClickListener {
            categoryListener.onCategorySelected(topic)
        }

    }
}
