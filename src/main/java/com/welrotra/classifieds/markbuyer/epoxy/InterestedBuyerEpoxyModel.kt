/*
 * Renders one interested buyer as a row with the buyer's name as title and a circular avatar from
 * their image URL; a tap hands the whole profile to the listener's onBuyerSelected.
 */
package com.welrotra.classifieds.markbuyer.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodSelectBuyerLayoutItemBinding
import com.welrotra.classifieds.model.InterestedBuyerProfile

@EpoxyModelClass
internal abstract class InterestedBuyerEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodSelectBuyerLayoutItemBinding>() {

    /**
     * Hashed, so a changed profile makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    lateinit var interestedBuyerProfile: InterestedBuyerProfile

    /**
     * DoNotHash keeps a new listener instance from counting as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: SelectedBuyerListener

    override fun SellForGoodSelectBuyerLayoutItemBinding.bind() {
        buyerRow.setTitleParams(interestedBuyerProfile.name)
        buyerRow.setAvatarParams(interestedBuyerProfile.imageUrl, avatarShape = Shape.CIRCULAR)
        buyerRow.setOnClickListener { listener.onBuyerSelected(interestedBuyerProfile) }
    }

    override fun getDefaultLayout() = R.layout.sell_for_good_select_buyer_layout_item
}
