package com.welrotra.util

import androidx.annotation.DrawableRes
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.core.R
import com.welrotra.feedmodel.AvailableAudienceModel

/**
 * @return Drawable resource ID for the relevant audience icon based on an
 * [AvailableAudienceModel]'s [AudienceTypeModel].
 */
@DrawableRes
fun AvailableAudienceModel?.getIconRes(): Int {
    // Default to NEIGHBORHOOD if no model was passed - use
    // the standard neighborhood icon in this case.
    return if (this?.audienceType == AudienceTypeModel.DISTRIBUTION ||
        this?.audienceType == AudienceTypeModel.NEARBY
    ) {
        // DISTRIBUTION and NEARBY share the nearby icon.
        R.drawable.nearby_neighborhood_icon
    } else {
        // A null receiver lands here too, so a missing model gets the neighborhood icon, as does
        // NEIGHBORHOOD and any other type.
        R.drawable.neighborhood_icon
    }
}

/**
 * Returns the descriptive suffix shown after the audience name for NEIGHBORHOOD and NEARBY
 * audiences. Other audience types get no suffix.
 */
fun AudienceTypeModel.descriptionSuffix(
    getString: (id: Int) -> String,
    getQuantityString: (id: Int) -> String,
    selectedItemCount: Int,
) = when {
    // Only NEIGHBORHOOD and NEARBY audiences have a suffix
    (this != AudienceTypeModel.NEIGHBORHOOD && this != AudienceTypeModel.NEARBY) -> null

    // No items selected
    selectedItemCount == 0 -> getString(R.string.selected_audience_description_suffix_only)

    else -> getQuantityString(R.plurals.selected_audience_description_suffix_other)
}
