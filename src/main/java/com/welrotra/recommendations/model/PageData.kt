/*
 * Holds one recommended page read from JSON (id, name, distance and first topic) and shows it as a
 * list row with a fixed item type.
 */
package com.welrotra.recommendations.model

import com.welrotra.model.Category
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageData(
    @Json(name = "id")
    var id: Long = 0,

    @Json(name = "page_name")
    var name: String? = null,

    @Json(name = "distance")
    var distance: Double = 0.0,

    @Json(name = "first_topic")
    var category: Category? = null
) : ITypedRecyclerViewItem {
    /**
     * Null when there is no first topic; otherwise the topic's photo.
     */
    val photoUrl: String?
        get() = category?.photo
    override fun getItemType(): Int {
        return RECOMMENDATION_ITEM_TYPE
    }

    companion object {
        const val RECOMMENDATION_ITEM_TYPE = 63205
    }
}
