/*
 * Base for configurations that show a subject field and audience selection, set no practical
 * message length limit, and run a single composition step, MessageComposerViewModel. Subclasses
 * must supply title, body and campaign text.
 */
package com.welrotra.composition.model

import com.welrotra.composition.viewmodel.CompositionStepViewModel
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import kotlin.reflect.KClass

abstract class StandardConfig : CompositionConfig() {
    override val hasSubjectField: Boolean = true
    override val hasAudienceSelection: Boolean = true
    override val messageLengthLimit: Int = Integer.MAX_VALUE

    abstract val title: String
    abstract val body: String
    abstract val campaign: String

    override fun viewModelList(): List<KClass<out CompositionStepViewModel>> {
        return listOf(
            MessageComposerViewModel::class
        )
    }
}
