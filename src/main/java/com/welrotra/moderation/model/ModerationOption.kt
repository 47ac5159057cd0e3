/*
 * Describes one moderation option, with required title, body and icon strings, an optional
 * next_node name and action, a disabled flag defaulting to false and optional UI action names. It
 * is Parcelable through Parcelize and also serves as a BottomSheetViewModel.Result.
 */
package com.welrotra.moderation.model

import android.os.Parcelable
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ModerationOption(
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "next_node") val nextNode: String? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "ui_actions") val uiActions: List<String>? = null
) : Parcelable, BottomSheetViewModel.Result
