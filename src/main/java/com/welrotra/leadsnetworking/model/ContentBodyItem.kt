package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for each item under [ContentBody]
 */
@JsonClass(generateAdapter = true)
data class ContentBodyItem(
    @Json(name = "id") val id: ItemId? = null,
    @Json(name = "title") val title: Text? = null,
    @Json(name = "description") val description: Text? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "icon") val icon: Icon? = null,
    @Json(name = "on_click_actions") val onClickAction: OnClickAction? = null,
    @Json(name = "background_color") val backgroundColor: ColorModel? = null,
    @Json(name = "badge") val badge: Badge? = null
) {
    // Falls back to the id of the click action's link when no id is given
    val itemId = id ?: onClickAction?.link?.id
}
