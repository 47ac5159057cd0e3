/*
 * A section of ListItem entries with a paging cursor; hasMoreItems() reads its flag only when
 * itemType is GROUPS_LIST.
 */
package com.welrotra.libraries.groups.models

import com.welrotra.styledText.StyledText

data class ListSectionItem(
    override val itemType: SectionItemType,
    override val id: String,
    val trackingId: String,
    val cursor: String,
    val hasMoreItems: Boolean,
    val title: StyledText?,
    val items: List<ListItem>,
) : SectionItemModel
