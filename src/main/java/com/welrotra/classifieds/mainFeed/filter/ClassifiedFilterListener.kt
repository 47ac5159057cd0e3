package com.welrotra.classifieds.mainFeed.filter

import com.welrotra.blocks.bottomsheet.BottomSheetViewModel

/**
 * Changes made on the filter row of a classified feed.
 */
interface ClassifiedFilterListener {
  fun onSearchKeywordClear()

  fun onCategoryClear()

  fun onFreeToggle(freeSelected: Boolean)

  fun onDiscountToggle(discountSelected: Boolean)

  fun onSellForGoodToogle(isSelected: Boolean)

  fun onFilterRangeClick(initOption: BottomSheetViewModel.Result)

  fun onSortClick(initOption: BottomSheetViewModel.Result)
}
