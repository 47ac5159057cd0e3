/*
 * Shows a bottom sheet with two spinners, one for a minimum price and one for a maximum price,
 * filled from the supplied PriceItem lists, and passes the chosen pair to applyListener. bind
 * fills each spinner, swaps labels on the unbounded sentinel entries, then preselects the entry
 * whose amount equals minPrice or maxPrice. The apply button maps each spinner's position back
 * into minPrices and maxPrices, so each list must keep the same order as its spinner's adapter.
 */
package com.welrotra.realestate

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.realestate.viewmodel.RealEstatePriceViewModel

@EpoxyModelClass
abstract class RealEstatePriceEpoxyModel : BaseEpoxyModel() {
  /**
   * DoNotHash keeps the lambda out of the model's equals and hashCode, so passing a new listener
   * instance does not by itself count as a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var applyListener: ((RealEstatePriceViewModel.PriceItem, RealEstatePriceViewModel.PriceItem) -> Unit)? =
    null
  @EpoxyAttribute
  var minPrice = 0
  @EpoxyAttribute
  var maxPrice = 0
  @EpoxyAttribute
  var minPrices = listOf<RealEstatePriceViewModel.PriceItem>()
  @EpoxyAttribute
  var maxPrices = listOf<RealEstatePriceViewModel.PriceItem>()

  override fun bind(view: View) {
    val minSpinner = view.findViewById<Spinner>(R.id.bottom_sheet_min_val)
    val maxSpinner = view.findViewById<Spinner>(R.id.bottom_sheet_max_val)

    val applyButton = view.findViewById<Button>(R.id.bottom_sheet_apply)
    // Positions are read when the button is pressed, not at bind time, so the pair reflects
    // whatever the user last picked.
    applyButton.setOnClickListener {
      applyListener?.invoke(minPrices[minSpinner.selectedItemPosition], maxPrices[maxSpinner.selectedItemPosition])
    }

    setSpinnerEntries(minSpinner, minPrices)
    setSpinnerEntries(maxSpinner, maxPrices)
    minSpinner.setSelection(getSpinnerEntryIndexForPrice(minPrices, minPrice))
    maxSpinner.setSelection(getSpinnerEntryIndexForPrice(maxPrices, maxPrice))
  }

  private fun setSpinnerEntries(spinner: Spinner, entries: List<RealEstatePriceViewModel.PriceItem>?) {
    if (entries == null) {
      return
    }

    val adapter =
      ArrayAdapter(
        spinner.context,
        android.R.layout.simple_spinner_item,
        entries.map {
          // The unset "min"/"max" sentinels get localized no-limit labels; the amount and list
          // order stay the same, so price lookups and click indices still line up.
          when {
            it.amount == Int.MIN_VALUE && it.label == "min" -> RealEstatePriceViewModel.PriceItem(
              it.amount,
              spinner.context.getString(R.string.re_price_no_min)
            )
            it.amount == Int.MAX_VALUE && it.label == "max" -> RealEstatePriceViewModel.PriceItem(
              it.amount,
              spinner.context.getString(R.string.re_price_no_max)
            )
            else -> it
          }
        }
      )
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter
  }

  /**
   * Linear search that returns the first entry with an equal amount, or -1 when none matches:
   * price 250 against amounts 100, 200, 300 gives -1.
   */
  private fun getSpinnerEntryIndexForPrice(entries: List<RealEstatePriceViewModel.PriceItem>, price: Int): Int {
    for ((index, entry) in entries.withIndex()) {
      if (entry.amount == price) {
        return index
      }
    }
    return -1
  }

  override fun getDefaultLayout(): Int {
    return R.layout.real_estate_price_bottom_sheet
  }
}
