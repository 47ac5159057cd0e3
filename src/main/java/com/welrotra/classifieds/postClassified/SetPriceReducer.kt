/*
 * Turns typed price text into a currency-prefixed, locale-formatted price and sets isFree when the
 * digits amount to zero.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.classifieds.R
import java.text.NumberFormat

internal class SetPriceReducer(
    private val price: String,
    private val viewModel: PostClassifiedViewModel
) : (PostClassifiedState) -> PostClassifiedState {
    override fun invoke(oldState: PostClassifiedState): PostClassifiedState {
        // Input equal to the free label leaves the state unchanged.
        if (price == viewModel.resourceFetcher.getString(R.string.free)) return oldState

        // Only digits survive, so "1,250.50" becomes "125050"; separators and decimals are
        // dropped.
        val priceDigits = price.filter(Character::isDigit)

        val formattedPrice = when {
            priceDigits.isBlank() -> {
                ""
            }

            else -> {
                val formattedNumber = NumberFormat.getInstance().format(priceDigits.toDouble())
                "${viewModel.currency} $formattedNumber"
            }
        }

        // Any all-zero entry, such as "00", marks the listing free.
        val isFree = priceDigits.toDoubleOrNull() == 0.0 ||
            formattedPrice == viewModel.resourceFetcher.getString(R.string.free)

        return oldState.copy(
            formattedPrice = formattedPrice,
            isFree = isFree
        )
    }
}
