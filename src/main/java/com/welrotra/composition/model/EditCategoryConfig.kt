/*
 * Composer settings for changing a post's category: it uses only CategorySelectorViewModel and
 * gives empty text, no media, a zero titleRes and a changing_category success string, so nothing
 * is prefilled.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.CategorySelectorViewModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

class EditCategoryConfig : StandardConfig() {
  override fun viewModelList(): List<KClass<CategorySelectorViewModel>> = listOf(CategorySelectorViewModel::class)
  override val titleRes = 0
  override val title = ""
  override val body = ""
  override val campaign = ""
  override val successMessageRes = R.string.changing_category
  override val trackingContext = ""
  override val media: List<SelectableMedia> = emptyList()
}
