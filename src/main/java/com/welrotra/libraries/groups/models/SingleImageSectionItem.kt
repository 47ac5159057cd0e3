/*
 * A section showing one titled image and a single button given by its URL and label; it has no
 * paging fields, and hasMoreItems() returns false for SINGLE_IMAGE.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.media.Image
import com.welrotra.styledText.StyledText

data class SingleImageSectionItem(
    override val itemType: SectionItemType,
    override val id: String,
    val trackingId: String,
    val title: StyledText,
    val image: Image,
    val buttonUrl: String,
    val buttonText: String,
) : SectionItemModel
