/*
 * Builds a bottom sheet with a fixed title, one OK option and a body text that names a user and
 * gives a phone number to call. The option list is filled once when the object is created.
 * `updateContent` must be called before the sheet has anything to show, because it is the only
 * place the content is handed to the base `init`.
 */
package com.welrotra.profile.neighbor.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.profile.R

/**
 * ViewModel for the emergency contacts chat explanation bottomsheet.
 */
class EmergencyContactsBottomSheetViewModel(
    private val resourceFetcher: ResourceFetcher
) : OptionsBottomSheetViewModel() {

    /**
     * Filled once in `init` and reused by every `updateContent` call, so repeated calls do not add
     * duplicate OK options.
     */
    private val viewModelOptions: MutableList<BottomSheetOption> = mutableListOf()

    init {
        viewModelOptions.add(
            BottomSheetOption(
                Accept(),
                R.string.ok,
                R.drawable.icon_checkmark,
                false
            )
        )
    }

    /**
     * Safe to call again; each call rebuilds the body and re-runs `init`. A number that is null,
     * empty or only whitespace falls back to the fixed default.
     */
    fun updateContent(firstName: String, emergencyPhoneNumber: String? = null) {
        // Fall back to the general emergency number when none is provided
        val phoneNumber = if (emergencyPhoneNumber.isNullOrBlank()) {
            "911"
        } else {
            emergencyPhoneNumber
        }

        // The two string resources are joined with no separator, so any space between them must
        // come from the strings themselves.
        val contentDescription =
            resourceFetcher.getString(
            R.string.emergency_contacts_chat_explanation_dialog_content_part1,
                firstName
            ) +
                resourceFetcher.getString(
                R.string.emergency_contacts_chat_explanation_dialog_content_part2,
                    phoneNumber
                )

        init(
            title = R.string.emergency_contacts_chat_explanation_dialog_title,
            bodyLabel = contentDescription,
            options = viewModelOptions
        )
    }

    /**
     * Marks the OK choice; it carries no data.
     */
    class Accept : BottomSheetViewModel.Result
}
