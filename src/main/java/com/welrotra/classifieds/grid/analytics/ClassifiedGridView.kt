/*
 * Builds the analytics parameters for the classified grid screen view. The current filter state is
 * packed into one JSON context string and sent next to the init source.
 */
package com.welrotra.classifieds.grid.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingView
import org.json.JSONObject

class ClassifiedGridView(
    private val source: String,
    private val audienceTypeId: Int,
    private val isFreeSelected: Boolean,
    private val isSellForGoodSelected: Boolean,
    private val isDiscountedSelected: Boolean,
    private val searchKeyword: String?,
    private val selectedCategoryId: Long?,
) : ClassifiedAnalyticsView(
    ClassifiedTrackingView.CLASSIFIED_GRID_VIEW
) {
    override fun buildParams(): Map<String, Any> {
        // Each key mirrors one filter. With org.json, putting a null value removes the key, so a
        // missing keyword or category leaves no entry.
        val contextJson = JSONObject()
            .put("audience_type", audienceTypeId)
            .put("is_free", isFreeSelected)
            .put("is_sfg", isSellForGoodSelected)
            .put("is_discounted", isDiscountedSelected)
            .put("keyword", searchKeyword)
            .put("topic_ids", selectedCategoryId)

        // Returns exactly two entries, and the whole filter context travels as a single serialized
        // string.
        return mapOf(
            "init_source" to source,
            "context" to contextJson.toString()
        )
    }

}
