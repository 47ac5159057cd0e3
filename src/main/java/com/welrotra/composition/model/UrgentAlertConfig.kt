/*
 * Configuration for urgent alert posts: a single MessageComposerViewModel step, no subject field
 * or audience selection, no attached media, and a message length capped by the shared
 * CompositionConfig limit.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.CompositionStepViewModel
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

class UrgentAlertConfig(
    override val trackingContext: String,
) : CompositionConfig() {
    override val titleRes: Int = R.string.urgent_alert_title
    override val successMessageRes: Int = R.string.urgent_alert_success
    override val hasAudienceSelection: Boolean = false
    override val hasSubjectField: Boolean = false
    /**
     * Unlike StandardConfig's Integer.MAX_VALUE, this cap comes from the
     * URGENT_ALERT_MESSAGE_LIMIT constant in CompositionConfig.
     */
    override val messageLengthLimit: Int = CompositionConfig.URGENT_ALERT_MESSAGE_LIMIT

    override fun viewModelList(): List<KClass<out CompositionStepViewModel>> {
        return listOf(
            MessageComposerViewModel::class
        )
    }

    override val media: List<SelectableMedia> = emptyList()
}
