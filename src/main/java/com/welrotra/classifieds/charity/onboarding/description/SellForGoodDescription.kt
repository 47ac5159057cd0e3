package com.welrotra.classifieds.charity.onboarding.description

/**
 * Receives a description used to populate the description pager
 *
 * @property title Title for the sell for good description
 * @property description Description for the sell for good description
 * @property drawable Drawable for the sell for good description
 */
class SellForGoodDescription(
    val title: Int,
    val description: Int,
    val drawable: Int
)
