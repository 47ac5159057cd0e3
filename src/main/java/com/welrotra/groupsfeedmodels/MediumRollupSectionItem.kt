/*
 * A feed section item that holds a CarouselRollup, together with the type and id that
 * SectionItemModel requires.
 */
package com.welrotra.groupsfeedmodels

import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.libraries.groups.models.SectionItemModel
import com.welrotra.libraries.groups.models.SectionItemType

data class MediumRollupSectionItem(
	override val itemType: SectionItemType,
	override val id: String,
	val carouselRollup: CarouselRollup
): SectionItemModel
