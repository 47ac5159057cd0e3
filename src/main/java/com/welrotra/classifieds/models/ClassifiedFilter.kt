/*
 * Holds the search and filter choices for a classifieds listing: an optional keyword and category,
 * three price-type toggles, the audience range (local area by default) and the sort order (default
 * order).
 */
package com.welrotra.classifieds.models

import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.network.ApiConstants

data class ClassifiedFilter(
        val searchKeyword: String? = null,
        val selectedCategoryId: Long? = null,
        val selectedCategoryName: String? = null,
        val isSellForGoodSelected: Boolean = false,
        val isFreeSelected: Boolean = false,
        val isDiscountSelected: Boolean = false,
        val searchRange: ApiConstants.APIAudienceType = ApiConstants.APIAudienceType.LOCAL_AREA,
        val sortType: FilterRepository.SortOrder = FilterRepository.SortOrder.DEFAULT
)
