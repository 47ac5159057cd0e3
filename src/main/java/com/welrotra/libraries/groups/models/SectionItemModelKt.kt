/*
 * Reports whether a section has further pages by switching on itemType; only the two paged section
 * types can return true.
 */
@file:JvmName("SectionItemModelKt")

package com.welrotra.libraries.groups.models

fun SectionItemModel.hasMoreItems(): Boolean =
    when (itemType) {
        // itemType must match the concrete class, or this cast throws ClassCastException.
        SectionItemType.GROUPS_LIST -> (this as ListSectionItem).hasMoreItems
        SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> (this as LargeRollupSectionItem).hasMoreItems
        SectionItemType.MEDIUM_ROLLUP,
        SectionItemType.SINGLE_IMAGE,
        SectionItemType.EMPTY_RESULT,
        SectionItemType.UNKNOWN,
        -> false
    }
