/*
 * Defines an Epoxy model for one row in a country code list. Each row shows a flag image and a
 * line of text, and a selection marker that is visible only when `selected` is true. A tap
 * anywhere on the row goes to the supplied listener.
 */
package com.welrotra.verification.challenge.phoneAsk

import android.view.View.OnClickListener
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.verification.R
import com.welrotra.verification.databinding.PhoneCountryCodeItemBinding

@EpoxyModelClass
abstract class VeritaePhoneCountryCodeEpoxyModel :
    ViewBindingEpoxyModelWithHolder<PhoneCountryCodeItemBinding>() {

    @EpoxyAttribute
    var countryFlagResId = 0

    @EpoxyAttribute
    lateinit var countryText: String

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * The listener is left out of the model's hash, so passing a new listener instance alone does
     * not make Epoxy treat the row as changed and rebind it.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickListener: OnClickListener

    override fun PhoneCountryCodeItemBinding.bind() {
        phoneCountrySelectorSelected.isVisible = selected
        phoneCountrySelectorFlag.setImageResource(countryFlagResId)
        phoneCountrySelectorText.setText(countryText)
        root.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout() = R.layout.phone_country_code_item
}
