/*
 * Holds the selected price bounds and the choice lists for each; each list copies the shared price
 * table and puts its sentinel at index 0, so with the 45-entry table each list has 46 items.
 */
package com.welrotra.realestate.viewmodel

import com.airbnb.mvrx.MvRxState

data class RealEstatePriceState(
    val minPrice: RealEstatePriceViewModel.PriceItem = RealEstatePriceViewModel.PriceItem(Int.MIN_VALUE, "min"),
    val maxPrice: RealEstatePriceViewModel.PriceItem = RealEstatePriceViewModel.PriceItem(Int.MAX_VALUE, "max"),
    val minPrices: List<RealEstatePriceViewModel.PriceItem> = RealEstatePriceViewModel.prices.toMutableList().apply {
        add(0, RealEstatePriceViewModel.PriceItem(Int.MIN_VALUE, "min"))
    },
    val maxPrices: List<RealEstatePriceViewModel.PriceItem> = RealEstatePriceViewModel.prices.toMutableList().apply {
        add(0, RealEstatePriceViewModel.PriceItem(Int.MAX_VALUE, "max"))
    }
) : MvRxState
