/*
 * Turns classified listing prices into display text. The two getPriceString extensions pick a
 * price colour from the charity fields and pass it to formatClassifiedPrice, which builds a
 * spannable of the current price and, when an original price exists, the struck-through original
 * after a space. getLegacyPriceString builds a similar spannable with fixed colours and stores it
 * on the classified. The getDiscountedByPrice extensions format the difference between the
 * original price and the price, and every amount goes through
 * ClassifiedModelUtil.getFormattedPrice.
 */
package com.welrotra.classifieds.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UpdateAppearance
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.welrotra.classifieds.model.Classified
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds_networking.R
import java.text.NumberFormat
import java.util.Currency

/**
 * The chosen colour is a colour resource id that formatClassifiedPrice resolves with
 * ContextCompat.getColor, so overrideColor must also be a resource id, not a colour int. Any
 * non-null charity selects green_30.
 */
fun ClassifiedModel.getPriceString(
  context: Context,
  textStyle: UpdateAppearance? = null,
  overrideColor: Int? = null,
): SpannableStringBuilder? {
  return formatClassifiedPrice(
    context = context,
    textStyle = textStyle,
    price = price,
    originalPrice = originalPrice,
    currency = currency,
    defaultColor =
      overrideColor
        ?: if (charity != null) {
          R.color.green_30
        } else {
          R.color.blocks_fg1
        }
  )
}

/**
 * Here green_30 is chosen only when charityId is neither null nor empty.
 */
fun Classified.getPriceString(
  context: Context,
  textStyle: UpdateAppearance? = null,
  overrideColor: Int? = null,
): SpannableStringBuilder? {
  return formatClassifiedPrice(
    context = context,
    textStyle = textStyle,
    price = price,
    originalPrice = originalPrice,
    currency = currency,
    defaultColor =
      overrideColor
        ?: if (!charityId.isNullOrEmpty()) {
          R.color.green_30
        } else {
          R.color.blocks_fg1
        }
  )
}

private fun formatClassifiedPrice(
  context: Context,
  textStyle: UpdateAppearance? = null,
  price: String?,
  originalPrice: String?,
  currency: String,
  @ColorRes defaultColor: Int = R.color.blocks_fg1,
): SpannableStringBuilder? {
  // A null or empty price yields null rather than empty text.
  if (price.isNullOrEmpty()) return null
  val spannableStringBuilder: SpannableStringBuilder
  val priceColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, defaultColor))
  // With no original price, the textStyle and colour spans both cover the whole text; a price of
  // "0" shows the free label, because showFree is true and a context is given.
  if (originalPrice.isNullOrEmpty()) {
    spannableStringBuilder =
      SpannableStringBuilder(ClassifiedModelUtil.getFormattedPrice(price, currency, true, context))
    if (textStyle != null) {
      spannableStringBuilder.setSpan(
        textStyle,
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    spannableStringBuilder.setSpan(
      priceColorSpan,
      0,
      spannableStringBuilder.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  } else {
    val strikethroughSpan = StrikethroughSpan()
    val discountColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_50))
    val formattedPrice = ClassifiedModelUtil.getFormattedPrice(price, currency, true, context)
    val formattedOriginalPrice =
      ClassifiedModelUtil.getFormattedPrice(originalPrice, currency, true, context)
    // Spans are placed by length, with the current price at the start and the original price at
    // the end. For price "80", original "100" and USD in a US locale, the text is "$80 $100": the
    // price colour covers 0..3, and the strikethrough and gray_50 cover 4..8.
    spannableStringBuilder = SpannableStringBuilder("$formattedPrice $formattedOriginalPrice")
    if (textStyle != null) {
      spannableStringBuilder.setSpan(
        textStyle,
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    spannableStringBuilder.setSpan(
      priceColorSpan,
      0,
      formattedPrice.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.setSpan(
      strikethroughSpan,
      spannableStringBuilder.length - formattedOriginalPrice.length,
      spannableStringBuilder.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.setSpan(
      discountColorSpan,
      spannableStringBuilder.length - formattedOriginalPrice.length,
      spannableStringBuilder.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  return spannableStringBuilder
}

/**
 * Gets the formatted price and price before discount (if exists) in one string
 * @param noColorFormatting when true, no color span is applied to the price.
 */
fun Classified.getLegacyPriceString(
  context: Context,
  noColorFormatting: Boolean,
): SpannableStringBuilder? {
  // With a price, the result is stored in the classified's priceString property and then returned.
  // With a null or empty price, whatever priceString already holds is returned unchanged.
  return if (!price.isNullOrEmpty()) {
    val priceColorSpan =
      ForegroundColorSpan(context.resources.getColor(R.color.green_30).toInt())
    if (!originalPrice.isNullOrEmpty()) {
      val strikethroughSpan = StrikethroughSpan()
      val discountColorSpan =
        ForegroundColorSpan(context.resources.getColor(R.color.gray_40).toInt())
      // With colour formatting on, the price is wrapped in classified_discounted_price, and the
      // green_30 span covers the whole wrapped text because it uses formattedPrice.length.
      val formattedPrice =
        if (noColorFormatting) {
          ClassifiedModelUtil.getFormattedPrice(price, currency, true, context)
        } else {
          context.getString(
            R.string.classified_discounted_price,
            ClassifiedModelUtil.getFormattedPrice(price, currency, true, context)
          )
        }
      val formattedOriginalPrice =
        ClassifiedModelUtil.getFormattedPrice(originalPrice, currency, true, context)
      priceString = SpannableStringBuilder("$formattedPrice $formattedOriginalPrice")
      if (!noColorFormatting) {
        priceString?.setSpan(
          priceColorSpan,
          0,
          formattedPrice.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
      priceString?.setSpan(
        strikethroughSpan,
        priceString!!.length - formattedOriginalPrice.length,
        priceString!!.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      priceString?.setSpan(
        discountColorSpan,
        priceString!!.length - formattedOriginalPrice.length,
        priceString!!.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } else {
      priceString =
        SpannableStringBuilder(ClassifiedModelUtil.getFormattedPrice(price, currency, true, context))
      if (!noColorFormatting) {
        priceString?.setSpan(
          priceColorSpan,
          0,
          priceString!!.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
    priceString
  } else priceString
}

/**
 * Gets the amount the price is discounted by, formatted in the listing's currency.
 */
fun ClassifiedModel.getDiscountedByPrice(context: Context): String {
  // Both prices must be present, or an empty string is returned. They must also be whole numbers,
  // because toLong throws NumberFormatException here and nothing catches it.
  if (price.isNullOrEmpty() || originalPrice.isNullOrEmpty()) {
    return ""
  }
  // Example: original "100" and price "80" give 20, formatted as "$20" for USD in a US locale. A
  // price above the original gives a negative amount.
  val discountedAmountByCurrency = (originalPrice ?: "0").toLong() - (price ?: "0").toLong()
  val formattedDiscountCurrency =
    ClassifiedModelUtil.getFormattedPrice(discountedAmountByCurrency.toString(), currency)
  return context.getString(R.string.classified_discount_by_price, formattedDiscountCurrency)
}

/**
 * Gets the amount the price is discounted by, formatted in the listing's currency.
 */
fun Classified.getDiscountedByPrice(context: Context): String {
  if (price.isNullOrEmpty() || originalPrice.isNullOrEmpty()) {
    return ""
  }
  // The isNullOrEmpty check above guarantees that originalPrice is non-null here, so the !! holds.
  val discountedAmountByCurrency = originalPrice!!.toLong() - price.toLong()
  val formattedDiscountCurrency =
    ClassifiedModelUtil.getFormattedPrice(discountedAmountByCurrency.toString(), currency)
  return context.getString(R.string.classified_discount_by_price, formattedDiscountCurrency)
}

object ClassifiedModelUtil {
  /**
   * Formats a whole-number [price] in [currency] with no fraction digits, e.g. "1500" and "USD"
   * give "$1,500" in a US locale. With [showFree] and a [context], a price of "0" reads as the
   * free label. A price or currency that can't be read falls back to "USD12.50" style text.
   */
  @JvmStatic
  @JvmOverloads
  fun getFormattedPrice(
    price: String,
    currency: String,
    showFree: Boolean = false,
    context: Context? = null,
  ): String {
    // Only the exact string "0" matches, so "00" goes on to normal number formatting.
    if (showFree && context != null && price == "0") {
      return context.getString(com.welrotra.core.R.string.free)
    }
    return try {
      // The currency instance follows the device's default locale, so the symbol position and
      // grouping vary, while the currency itself comes from the listing.
      val format = NumberFormat.getCurrencyInstance()
      format.maximumFractionDigits = 0
      format.currency = Currency.getInstance(currency)
      // Currency.getInstance throws IllegalArgumentException for an unknown code, and toLong
      // throws NumberFormatException, its subclass, for non-integer text, so both cases reach the
      // fallback.
      format.format(price.toLong())
    } catch (e: IllegalArgumentException) {
      "$currency$price"
    }
  }
}
