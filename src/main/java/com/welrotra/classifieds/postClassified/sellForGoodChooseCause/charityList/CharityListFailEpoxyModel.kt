/*
 * Epoxy model for the charity list's failure row. It inflates sell_for_good_charity_list_fail and
 * binds no data, so everything shown comes from the layout itself.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodCharityListFailBinding

/**
 * Abstract so the annotation processor can generate the concrete CharityListFailEpoxyModel_.
 */
@EpoxyModelClass
abstract class CharityListFailEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodCharityListFailBinding>() {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.sell_for_good_charity_list_fail

    override fun SellForGoodCharityListFailBinding.bind() = bindViews(this)

    /**
     * Empty because the model has no attributes to bind.
     */
    fun bindViews(binding: SellForGoodCharityListFailBinding) {

    }
}
