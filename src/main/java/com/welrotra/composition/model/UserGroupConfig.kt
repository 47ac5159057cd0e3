/*
 * Configuration for posting to a user group identified by group_id. It fixes the tracking context
 * to "groups", shows a subject field, has no audience selection and no media, and runs a single
 * MessageComposerViewModel step.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.CompositionStepViewModel
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

class UserGroupConfig(val group_id: String, val title: String = ""): CompositionConfig() {
    override val trackingContext = "groups"
    override val titleRes = R.string.user_group_title_res
    override val successMessageRes = R.string.user_group_success_message
    override val hasAudienceSelection: Boolean = false
    override fun viewModelList(): List<KClass<out CompositionStepViewModel>> {
        return listOf(
            MessageComposerViewModel::class,
        )
    }

    override val media: List<SelectableMedia> = emptyList()
    override val hasSubjectField: Boolean = true
    /**
     * Integer.MAX_VALUE makes the message length effectively unbounded, as in StandardConfig.
     */
    override val messageLengthLimit: Int = Integer.MAX_VALUE
}
