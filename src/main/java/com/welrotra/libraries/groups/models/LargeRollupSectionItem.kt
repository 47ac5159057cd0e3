/*
 * A titled section of LargeRollupItem entries with a paging cursor; hasMoreItems() reads its flag
 * only when itemType is LARGE_ROLLUP_WITH_OVERLAY.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.styledText.StyledText

data class LargeRollupSectionItem(
    override val itemType: SectionItemType,
    override val id: String,
    val trackingId: String,
    val cursor: String,
    val hasMoreItems: Boolean,
    val title: StyledText,
    val items: List<LargeRollupItem>,
) : SectionItemModel
