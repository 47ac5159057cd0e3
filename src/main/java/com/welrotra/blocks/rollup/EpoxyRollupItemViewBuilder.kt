package com.welrotra.blocks.rollup

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.welrotra.media.StyledImageModel

/**
 * Collects the child models of one rollup card and its attributes. A model group takes its
 * children when it is made, so [build] makes the [RollupItemEpoxyModel_] once all children are
 * added and then applies the attributes in the order they were set.
 */
class EpoxyRollupItemViewBuilder : ModelCollector {

    private val models = mutableListOf<EpoxyModel<*>>()

    private val attributes = mutableListOf<RollupItemEpoxyModel_.() -> Unit>()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
    }

    private fun attribute(setter: RollupItemEpoxyModel_.() -> Unit) = apply { attributes.add(setter) }

    fun id(key: CharSequence?) = attribute { id(key) }

    fun size(size: RollupItemEpoxyModel.Size) = attribute { size(size) }

    fun backgroundImageUrl(url: String?) = attribute { backgroundImageUrl(url) }

    fun backgroundColor(color: Int?) = attribute { backgroundColor(color) }

    fun bottomBackgroundImageUrl(url: String?) = attribute { bottomBackgroundImageUrl(url) }

    fun bottomBackgroundColor(color: Int?) = attribute { bottomBackgroundColor(color) }

    fun topBackgroundType(type: RollupItemEpoxyModel.BackgroundType) = attribute { topBackgroundType(type) }

    fun bottomBackgroundType(type: RollupItemEpoxyModel.BackgroundType) = attribute { bottomBackgroundType(type) }

    fun ctaImage(image: StyledImageModel?) = attribute { ctaImage(image) }

    fun ctaText(text: CharSequence?) = attribute { ctaText(text) }

    fun clickListener(listener: View.OnClickListener?) = attribute { clickListener(listener) }

    fun trackingCallback(callback: CardViewCallback?) = attribute { trackingCallback(callback) }

    fun build(): RollupItemEpoxyModel = RollupItemEpoxyModel_(models).apply { attributes.forEach { it() } }
}
