/*
 * Keeps the selected price range in MvRx state. onApply stores both bounds in one setState so they
 * change together, and resetState swaps in a fresh default state, which returns the bounds to the
 * sentinels and rebuilds both lists. The companion builds the view model from the state MvRx
 * supplies and also holds the shared price table that the state's lists copy.
 */
package com.welrotra.realestate.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.realestate.util.RealEstateUtils

class RealEstatePriceViewModel(
        initialState: RealEstatePriceState
) : MvRxViewModel<RealEstatePriceState>(initialState) {

    fun resetState() {
        setState { RealEstatePriceState() }
    }

    /**
     * Takes the pair as given with no ordering check, so either bound may be a sentinel or a table
     * entry.
     */
    fun onApply(min: PriceItem, max: PriceItem) {
        setState { copy(minPrice = min, maxPrice = max) }
    }

    /** A price and its label; the state's bounds start at the "min" and "max" sentinels. */
    data class PriceItem(val amount: Int = 0, val label: String = "") {
        /**
         * Only the label is returned, so anything that renders an item through toString shows
         * "min", "max" or the short price text.
         */
        override fun toString(): String {
            return label
        }
    }

    companion object : MvRxViewModelFactory<RealEstatePriceViewModel, RealEstatePriceState> {

        override fun create(viewModelContext: ViewModelContext, state: RealEstatePriceState): RealEstatePriceViewModel {
            return RealEstatePriceViewModel(state)
        }

        /**
         * Forty-five ascending amounts from 25,000 to 20,000,000, with steps widening from 25,000
         * to 10,000,000; each becomes a PriceItem labelled by
         * RealEstateUtils.getShortPriceString(amount, false), built once when the companion is
         * first used.
         */
        val prices = listOf(
                25000,
                50000,
                75000,
                100000,
                150000,
                200000,
                250000,
                300000,
                350000,
                400000,
                450000,
                500000,
                550000,
                600000,
                650000,
                700000,
                750000,
                800000,
                850000,
                900000,
                950000,
                1000000,
                1100000,
                1200000,
                1300000,
                1400000,
                1500000,
                1600000,
                1700000,
                1800000,
                1900000,
                2000000,
                2250000,
                2500000,
                2750000,
                3000000,
                3500000,
                4000000,
                5000000,
                6000000,
                7000000,
                8000000,
                9000000,
                10000000,
                20000000
        ).map { PriceItem(it, RealEstateUtils.getShortPriceString(it, false)) }
    }
}
