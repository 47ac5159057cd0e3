package com.welrotra.classifieds.markbuyer

import androidx.annotation.StringRes
import com.welrotra.classifieds.R

/**
 * Tip options, each a percentage with a label string resource.
 */
enum class TippingOption(
    val percent: Int,
    @StringRes val label: Int
) {
    /**
     * percent is a whole number from 0 for NONE up to 15, in steps of 5.
     */
    NONE(0, R.string.none),
    PERCENT_5(5, R.string.percent_5),
    PERCENT_10(10, R.string.percent_10),
    PERCENT_15(15, R.string.percent_15)
}
