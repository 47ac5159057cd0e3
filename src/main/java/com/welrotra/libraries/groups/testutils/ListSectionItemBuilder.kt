/*
 * Builds ListSectionItem values for tests, holding child ListItemBuilder objects rather than built
 * items, so each child stays editable until build converts them all at once.
 */
package com.welrotra.libraries.groups.testutils

import com.welrotra.libraries.groups.models.ListSectionItem
import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import java.util.UUID

/**
 * By default the section holds two item builders, each with its own random ids.
 */
data class ListSectionItemBuilder(
    var itemType: SectionItemType = SectionItemType.GROUPS_LIST,
    var id: String = UUID.randomUUID().toString(),
    var trackingId: String = UUID.randomUUID().toString(),
    var title: StyledText = StyledTextBuilder("list section item title", mutableListOf()).build(),
    var items: MutableList<ListItemBuilder> = mutableListOf(ListItemBuilder(), ListItemBuilder()),
    var cursor: String = "cursor",
    var hasMoreItems: Boolean = false
) {
    /**
     * Items are built in list order; an empty items list gives a section with no items.
     */
    fun build() = ListSectionItem(
        itemType = this.itemType,
        id = this.id,
        trackingId = this.trackingId,
        cursor = this.cursor,
        hasMoreItems = this.hasMoreItems,
        title = this.title,
        items = this.items.map { it.build() }
    )

    /**
     * Creates a default ListItemBuilder, runs init with it as receiver, then appends it after
     * existing items, so the two defaults remain unless items is replaced first.
     */
    fun addItem(init: ListItemBuilder.() -> Unit) {
        val tag = ListItemBuilder()
        tag.init()
        items.add(tag)
    }
}
