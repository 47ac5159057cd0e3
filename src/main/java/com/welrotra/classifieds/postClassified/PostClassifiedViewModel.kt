package com.welrotra.classifieds.postClassified

private const val ONE_TIME_INTRO = "classified_first_time_sell_for_good_intro"
private const val OPTED_OUT_SELL_FOR_GOOD_FREE_PROMPT =
  "classified_sell_for_good_free_item_prompt"

/** Options offered for a partial donation. */
val PARTIAL_DONATION_OPTIONS: List<Int> = listOf(
  0, 10, 50, 100
)
