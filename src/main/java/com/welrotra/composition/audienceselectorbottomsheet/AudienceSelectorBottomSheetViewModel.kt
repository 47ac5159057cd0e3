/*
 * Turns each available audience into a bottom-sheet option and sets up the sheet for single
 * selection. The option's subtitle is a bold prefix plus a count-based suffix. When an option is
 * picked, the sheet marks it selected and posts an audience result. updateList builds the options
 * and passes them to init. handleEvent reads those options back to move the selection.
 */
package com.welrotra.composition.audienceselectorbottomsheet

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.intropost.R
import com.welrotra.util.descriptionSuffix
import com.welrotra.util.getIconRes

class AudienceSelectorBottomSheetViewModel : OptionsBottomSheetViewModel() {

    fun updateList(list: List<AvailableAudienceModel>, context: Context) {
        val options = list.map {
            val iconRes = it.getIconRes()
            val selectorResult = AudienceSelectorResult(it.id)
            val sheetTitle = it.descriptionPrefix
            val audienceIds = it.selectedAudienceIds
            // A null id list counts as zero selected audiences, and that zero feeds the plural
            // lookup.
            val selectedAudiences = audienceIds?.size ?: 0
            // The subtitle is built only when a prefix exists; otherwise the option gets an empty
            // subtitle.
            val sheetContent = sheetTitle?.let { prefix ->
                val suffix =
                    it.audienceType.descriptionSuffix(
                        context::getString,
                        { resourceId ->
                            context.resources.getQuantityString(
                                resourceId,
                                selectedAudiences,
                                selectedAudiences
                            )
                        },
                        selectedAudiences
                    )
                // The SpannedString is an immutable copy of the builder, so later edits cannot
                // reach the stored subtitle.
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(prefix)
                        // The length is read before the space and suffix are appended, so only the
                        // prefix is bold. For example, a prefix "Nearby" bolds 0..6.
                        setSpan(StyleSpan(BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(" ")
                        append(suffix)
                    }
                )
            }
            BottomSheetOption(
                result = selectorResult,
                isSelected = it.isSelected,
                label = it.name.orEmpty(),
                subtitle = sheetContent ?: "",
                imageRes = iconRes
            )
        }

        init(
            title = R.string.audience_bottomsheet_title,
            body = R.string.audience_bottomsheet_body,
            options = options,
            selectability = Selectability.SINGLE_FILLED
        )
    }

    override fun handleEvent(event: BottomSheetViewModel.Event) {
        // Every option is deselected except the one whose result equals the event's. For
        // AudienceSelectorResult, equality compares the id.
        options.forEach { it.isSelected = it.result == event.result }
        // A result of any other type updates the selection but posts no event.
        event.result.let { it as? AudienceSelectorResult ?: return }
        // A fresh result is built from toString, which for AudienceSelectorResult is the id, so
        // the posted id matches the picked one.
        emittedEvents.postValue(
            BottomSheetViewModel.Event(AudienceSelectorResult(event.result.toString()))
        )
    }
}
