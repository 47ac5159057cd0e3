/*
 * Renders one fallback row shown when there are no interested buyers: the row's title comes from
 * its SoldOption and a tap reports that option to the listener.
 */
package com.welrotra.classifieds.markbuyer.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodSelectBuyerEmptyLayoutItemBinding
import com.welrotra.classifieds.markbuyer.SoldOption

@EpoxyModelClass
internal abstract class InterestedBuyerEmptyOptionEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodSelectBuyerEmptyLayoutItemBinding>() {

    /**
     * Excluded from equals and hashCode, so a new listener instance alone doesn't make Epoxy treat
     * the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: SelectedBuyerListener

    /**
     * Part of the model's hash, so a different option triggers a rebind.
     */
    @EpoxyAttribute
    lateinit var soldOption: SoldOption

    override fun SellForGoodSelectBuyerEmptyLayoutItemBinding.bind() {
        // Exhaustive over SoldOption, so a new option fails to compile until it gets a title
        // string here.
        val stringRes = when (soldOption) {
            SoldOption.WELROTRA -> R.string.sell_option_welrotra
            SoldOption.SOMEWHERE_ELSE -> R.string.sell_option_somewhere_else
            SoldOption.RATHER_NOT_SAY -> R.string.sell_option_not_say
        }
        buyerRow.setTitleParams(root.context.getString(stringRes))
        buyerRow.setOnClickListener { listener.onBuyerNotFound(soldOption) }
    }

    override fun getDefaultLayout() = R.layout.sell_for_good_select_buyer_empty_layout_item
}
