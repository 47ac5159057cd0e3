package com.welrotra.util

import android.content.Context

import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.ClassifiedModelUtil
import com.welrotra.feed.R

/**
 * Gets the formatted discounted price by deducting the new price from the original price.
 */
fun ClassifiedModel.getDiscountedByPrice(context : Context): String {
    // A null or empty value in either price yields an empty string.
    if (price.isNullOrEmpty() || originalPrice.isNullOrEmpty()) {
        return ""
    }
    // For example, "100" and "75" give "25", while a non-integer string such as "12.50" throws
    // NumberFormatException.
    val discountedByPrice = (originalPrice!!.toLong() - price!!.toLong()).toString()
    return context.getString(R.string.discount_by_price,
        ClassifiedModelUtil.getFormattedPrice(discountedByPrice, currency)
    )
}

/**
 * Checks if the price is zero.
 */
fun ClassifiedModel.isFree(): Boolean {
    // Only the exact string "0" counts as free; "0.00" does not.
    return this.price == "0"
}
