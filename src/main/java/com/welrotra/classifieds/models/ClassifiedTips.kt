package com.welrotra.classifieds.models

import androidx.annotation.StringRes
import com.welrotra.classifieds.R
import com.welrotra.classifieds.model.ActionType

/**
 * The tip shown on a seller's own listing. [id] is stored with the listing id once the seller
 * dismisses the tip; UNKNOWN is never shown.
 */
enum class ClassifiedTips(
    val id: String,
    @StringRes val title: Int,
    @StringRes val text: Int,
    @StringRes val actionText: Int,
    val actionType: ActionType
) {
    UNKNOWN("unknown", 0, 0, 0, ActionType.UNKNOWN),
    RENEW("renew", R.string.classified_tip_renew_title, R.string.classified_tip_renew_text, R.string.renew_listing, ActionType.RENEW),
    EXPIRED("expired", R.string.classified_tip_expired_title, R.string.classified_tip_expired_text, R.string.renew_listing, ActionType.RENEW),
    DISCOUNT("discount", R.string.classified_tip_discount_title, R.string.classified_tip_discount_text, R.string.discount_to_boost, ActionType.DISCOUNT)
}
