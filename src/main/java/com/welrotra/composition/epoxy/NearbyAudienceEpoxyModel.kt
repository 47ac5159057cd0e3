/*
 * Binds one selectable nearby-audience row: the title, a checkmark drawable chosen by
 * audienceSelected, and a row click that reports this audience's id to audienceListener.
 */
package com.welrotra.composition.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.composition.R
import com.welrotra.composition.databinding.NearbyAudienceItemBinding

/**
 * EpoxyModel for each option in the nearby audience selection.
 */
@EpoxyModelClass
abstract class NearbyAudienceEpoxyModel: ViewBindingEpoxyModelWithHolder<NearbyAudienceItemBinding>() {

    @EpoxyAttribute lateinit var audienceId: String

    @EpoxyAttribute lateinit var audienceTitle: String

    @EpoxyAttribute var audienceSelected: Boolean = false

    /**
     * Excluded from equals and hashCode, so a new listener alone does not trigger a rebind; id,
     * title and selection are hashed, so a change to any of them does.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var audienceListener: AudienceListener

    override fun NearbyAudienceItemBinding.bind() {
        title.text = audienceTitle
        checkbox.setImageResource(
            if (audienceSelected) {
                R.drawable.checkmark_circle_on
            } else {
                R.drawable.checkmark_circle_off
            }
        )
        root.setOnClickListener {
            // Always passes true, even for a row already selected; the drawable changes only when
            // the model is bound again with a different audienceSelected.
            audienceListener.audienceSelected(audienceId, true)
        }
    }

    override fun getDefaultLayout() = R.layout.nearby_audience_item
}
