/*
 * Holds one page of feed section items, with a tracking id and a flag for whether more pages
 * exist, and collects the paging cursors the items carry.
 */
package com.welrotra.groupsfeedmodels

import com.welrotra.libraries.groups.models.LargeRollupSectionItem
import com.welrotra.libraries.groups.models.ListSectionItem
import com.welrotra.libraries.groups.models.SectionItemModel
import com.welrotra.libraries.groups.models.SectionItemType
import java.util.UUID

/**
 * Each instance built without an explicit trackingId gets a fresh random UUID, while copy() keeps
 * the existing one.
 */
data class GroupsSectionParams(
	val sectionItems: List<SectionItemModel> = emptyList(),
	val trackingId: String = UUID.randomUUID().toString(),
	val hasMoreItems: Boolean = true
) {

	fun getCursors(): List<String> {
		// Only GROUPS_LIST and LARGE_ROLLUP_WITH_OVERLAY items yield a cursor, and every other
		// type maps to null and is dropped by filterNotNull. For example, three items typed list,
		// single image and large rollup give two cursors. A cast throws if an item's itemType does
		// not match its class.
		return sectionItems.map {
			when (it.itemType) {
				SectionItemType.GROUPS_LIST -> (it as ListSectionItem).cursor
				SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> (it as LargeRollupSectionItem).cursor
				SectionItemType.MEDIUM_ROLLUP,
				SectionItemType.SINGLE_IMAGE,
				SectionItemType.EMPTY_RESULT,
				SectionItemType.UNKNOWN -> null
			}
		}.filterNotNull()
	}
}
