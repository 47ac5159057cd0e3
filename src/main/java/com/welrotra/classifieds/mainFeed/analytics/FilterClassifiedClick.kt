/*
 * Builds the parameters for a filter click from whichever single filter was set, under the section
 * filter tracking action.
 */
package com.welrotra.classifieds.mainFeed.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.network.ApiConstants

// region Filter
internal class FilterClassifiedClick(
    private val sortOrder: FilterRepository.SortOrder? = null,
    private val audience: ApiConstants.APIAudienceType? = null,
    private val categoryId: Long = -1L,
    private val isFree: Boolean = false,
    private val isDiscounted: Boolean = false,
    private val isSFG: Boolean = false
) : ClassifiedAnalyticsAction(
    ClassifiedTrackingAction.CLASSIFIED_SECTION_FILTER
) {

    /**
     * Fields are checked in declaration order, and only the first one set is reported. For
     * example, sortOrder plus categoryId 5 gives only sort_order. The free, discounted and SFG
     * flags each report filters=1, so they look the same here.
     */
    override fun buildParams(): Map<String, Any> {
        sortOrder?.let { return mapOf("sort_order" to sortOrder.id) }
        audience?.let { return mapOf("filters" to audience.id) }
        // -1L is the default and means no category was chosen.
        if (categoryId != -1L) return mapOf("filters" to categoryId)
        if (isFree) return mapOf("filters" to 1)
        if (isDiscounted) return mapOf("filters" to 1)
        if (isSFG) return mapOf("filters" to 1)
        // Reached when every argument keeps its default.
        return emptyMap()
    }
}
// endregion
