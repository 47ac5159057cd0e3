/*
 * Common base of the section models; itemType decides which concrete class hasMoreItems() casts
 * to.
 */
package com.welrotra.libraries.groups.models

interface SectionItemModel {
    val itemType: SectionItemType
    val id: String
}
