/*
 * Renders the donation calculation row: an editable sale price, the total due, an optional
 * donation-percent line and an optional tipping entry. Amounts come from the attributes, and edits
 * and taps go out through the listener. For example, typing a new sale price calls
 * onSalePriceChanged. The text watcher is kept in the EditText's tag, so each bind can detach the
 * previous one before it writes the text.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodFinalizeDonationCalculationItemBinding
import java.text.DecimalFormat

@EpoxyModelClass
abstract class FinalizeDonationPlatformFeeEpoxyModel :
  ViewBindingEpoxyModelWithHolder<SellForGoodFinalizeDonationCalculationItemBinding>() {
  @EpoxyAttribute
  var totalDue: Double = 0.0

  @EpoxyAttribute
  var donationAmount: Double = 0.0

  @EpoxyAttribute
  var donationPercent: Int? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: FinalizeDonationListener

  @EpoxyAttribute
  var salePrice: Double = 0.0

  @EpoxyAttribute
  var tip: Double = 0.0

  @EpoxyAttribute
  var currency: String = ""

  @EpoxyAttribute
  var supportTipping: Boolean = false

  @EpoxyAttribute
  var tippingAmount: Double = 0.0

  @EpoxyAttribute
  var tippingPercent: Int = 0

  override fun getDefaultLayout(): Int = R.layout.sell_for_good_finalize_donation_calculation_item

  /**
   * The old watcher is removed before setText runs, so the price written by the code is not
   * reported back as a user edit. The new watcher is added only after the text and the cursor are
   * set.
   */
  override fun SellForGoodFinalizeDonationCalculationItemBinding.bind() {
    tvSalePriceCurrency.text = currency
    (etItemSalePrice.tag as? TextWatcher)?.let { etItemSalePrice.removeTextChangedListener(it) }
    // Shown as a whole number; 12.99 appears as "12". Text that already holds the price is kept.
    if ((etItemSalePrice.text.toString().takeIf { it.isNotBlank() }?.toDoubleOrNull() ?: 0.0) != salePrice) {
      etItemSalePrice.setText(salePrice.toInt().toString())
    }
    // When donationPercent is null, the label and amount visibility are not changed here. They
    // keep whatever the layout or an earlier bind set.
    donationPercent?.let {
      donationPercentLabel.isVisible = true
      donationPercentAmount.isVisible = true
      // The percent is placed into the string resource with a "%" sign, so 5 becomes "5%".
      donationPercentLabel.text = String.format(root.context.getString(R.string.finalize_donation_percent), it.toString() + "%")
    }
    updatePriceFields(this)
    // Moves the cursor to the end of the text, which may just have been replaced.
    etItemSalePrice.setSelection(etItemSalePrice.text.length)
    val salePriceWatcher =
      object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(consraint: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(consraint: CharSequence?, start: Int, before: Int, count: Int) {
          // Null or blank text is reported as a price of 0.0.
          val price = if (consraint?.isBlank() == false) {
            consraint.toString().toDouble()
          } else {
            0.0
          }
          listener.onSalePriceChanged(price)
        }
      }
    etItemSalePrice.addTextChangedListener(salePriceWatcher)
    // The tag lets the next bind on this view find and remove this watcher.
    etItemSalePrice.tag = salePriceWatcher

    val tippingLayout = sellForGoodTippingLayout
    // The tipping section is shown only when supportTipping is true. Its text and click handler
    // are still set when it is hidden.
    tippingLayout.root.isVisible = supportTipping

    tippingLayout.tippingAmount.text = tippingString()

    tippingLayout.tippingAmount.setOnClickListener {
      listener.onTippingOptionClick()
    }
  }

  private fun updatePriceFields(binding: SellForGoodFinalizeDonationCalculationItemBinding) {
    binding.totalDue.text = formatDonationAmount(totalDue)
    binding.donationPercentAmount.text = formatDonationAmount(donationAmount)
  }

  /**
   * The pattern uses the default locale's symbols. In an English locale, with currency "$", 1234.5
   * becomes "$1,234.50".
   */
  private fun formatDonationAmount(total: Double): String {
    val df = DecimalFormat("#,##0.00").format(total)
    return "$currency$df"
  }

  /**
   * A percent of 0 shows only the amount, for example "$3.00". A percent of 15 with amount 3 shows
   * "15% ($3.00)".
   */
  private fun tippingString(): String {
    return when (tippingPercent) {
      0 -> "$currency${DecimalFormat("#,##0.00").format(tippingAmount)}"
      else -> "$tippingPercent% ($currency${DecimalFormat("#,##0.00").format(tippingAmount)})"
    }
  }
}
