/*
 * Defines an Epoxy row for one country option. Epoxy generates PhoneCountryCodeEpoxyModel_ from
 * the annotated attributes, and `bind` copies their values onto the view binding of the
 * phone_country_code_item layout.
 */
package com.welrotra.phoneconfirmation.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.phoneconfirmation.R
import com.welrotra.phoneconfirmation.databinding.PhoneCountryCodeItemBinding

@EpoxyModelClass
abstract class PhoneCountryCodeEpoxyModel : ViewBindingEpoxyModelWithHolder<PhoneCountryCodeItemBinding>() {

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var countryFlagResId: Int = 0

    /**
     * Must be set before the row is bound; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var countryText: String

    /**
     * DoNotHash leaves the listener out of equals and hashCode, so a fresh lambda on each rebuild
     * does not make the row count as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout() = R.layout.phone_country_code_item
    override fun PhoneCountryCodeItemBinding.bind() {
        // GONE, unlike INVISIBLE, also frees the mark's space when the row is not selected.
        phoneCountrySelectorSelected.visibility = if (selected) View.VISIBLE else View.GONE
        phoneCountrySelectorFlag.setImageResource(countryFlagResId)
        phoneCountrySelectorText.setText(countryText)
        root.setOnClickListener(clickListener)
    }
}
