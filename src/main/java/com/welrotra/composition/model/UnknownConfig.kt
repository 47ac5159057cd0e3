/*
 * Configuration for when no specific post type applies. Its only step is
 * CategorySelectorViewModel, and the subject field, audience selection and media are all off.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.CategorySelectorViewModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

class UnknownConfig(override val trackingContext: String) : CompositionConfig() {
    override val titleRes = R.string.composition_post
    override val successMessageRes = R.string.composition_success
    override fun viewModelList(): List<KClass<CategorySelectorViewModel>> {
        return listOf(
            CategorySelectorViewModel::class
        )
    }

    override val hasAudienceSelection: Boolean = false
    override val hasSubjectField: Boolean = false
    /**
     * Zero length limit; the only listed step is category selection rather than message
     * composition.
     */
    override val messageLengthLimit: Int = 0
    override val media: List<SelectableMedia> = emptyList()
}
