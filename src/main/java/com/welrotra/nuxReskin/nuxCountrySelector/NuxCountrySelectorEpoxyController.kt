/*
 * Builds one tappable row per available country, titled with its flag and name, and adds a
 * checkmark image to the row of the currently selected country. Tapping a row passes that country
 * to the view model's updateSelectedCountry. The selection is read only while models are built, so
 * the checkmark moves only after the controller is given data again and rebuilds.
 */
package com.welrotra.nuxReskin.nuxCountrySelector

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.text.buildTextWithIcon
import com.welrotra.nux.flagId
import com.welrotra.nux.nameId
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel

class NuxCountrySelectorEpoxyController(private val context: Context) : TypedEpoxyController<CountryLanguagePickerViewModel>() {

    override fun buildModels(viewModel: CountryLanguagePickerViewModel) {
        // The row builder has a context of its own; this one is the controller's.
        val context = this.context
        viewModel.availableCountries.forEach { country ->
            row {
                id(country.nameId)
                val countrySpacing = "    "
                // The leading spaces separate the name from the flag icon. The `!!` throws if the
                // flag drawable cannot be loaded.
                rowTitle((countrySpacing + context.getString(country.nameId)).buildTextWithIcon(ResourcesCompat.getDrawable(context.resources, country.flagId, context.theme)!!))
                actionListener(View.OnClickListener { viewModel.updateSelectedCountry(country) })
                if (viewModel.selectedNuxCountry.value == country) {
                    add(ImageEpoxyModel_().id("selected${country.nameId}").drawable(ContextCompat.getDrawable(context, com.welrotra.blocks.R.drawable.blocks_icon_checkmark)))
                }
            }
        }
    }
}
