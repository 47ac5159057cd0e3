/*
 * Produces LargeRollupSectionItem test fixtures holding a list of item builders; addItem appends
 * customised item builders and build turns every builder into an item at once.
 */
package com.welrotra.libraries.groups.testutils

import com.welrotra.libraries.groups.models.LargeRollupSectionItem
import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import java.util.UUID

/**
 * By default items holds two fresh item builders, so the first addItem call makes a third item
 * rather than the first.
 */
data class LargeRollupSectionItemBuilder(
    var itemType: SectionItemType = SectionItemType.LARGE_ROLLUP_WITH_OVERLAY,
    var id: String = UUID.randomUUID().toString(),
    var trackingId: String = UUID.randomUUID().toString(),
    var title: StyledText = StyledTextBuilder("large rollup section item title", ArrayList()).build(),
    var items: MutableList<LargeRollupItemBuilder> = mutableListOf(LargeRollupItemBuilder(), LargeRollupItemBuilder()),
    var cursor: String = "cursor",
    var hasMoreItems: Boolean = false,
) {
    fun build() = LargeRollupSectionItem(
        itemType = itemType,
        id = id,
        trackingId = trackingId,
        cursor = cursor,
        hasMoreItems = hasMoreItems,
        title = title,
        items = items.map { it.build() },
    )

    /**
     * Starts from all-default values and applies init so a test changes only the fields it names
     * before the builder is appended.
     */
    fun addItem(init: LargeRollupItemBuilder.() -> Unit) {
        val builder = LargeRollupItemBuilder()
        init(builder)
        items.add(builder)
    }
}
