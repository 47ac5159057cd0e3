/*
 * Drives a confirmation bottom sheet for messaging a profile's emergency contacts. updateContent
 * fills the title, a pluralised body and a single send option that carries the profile id, subject
 * and body. When that option comes back through handleEvent, sendMessage records tracking and asks
 * the repository to create the chat. Progress and outcome reach the UI only as Loading,
 * ShowMessage and Finish events written to emittedEvents.
 */
package com.welrotra.profile.neighbor.viewmodel

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.exception.WelrotraException
import com.welrotra.network.ApiConstants
import com.welrotra.profile.R
import com.welrotra.profile.repository.EmergencyContactsRepository

class EmergencyContactChatBottomSheetViewModel(
    private val resourceFetcher: ResourceFetcher,
    private val tracking: Tracking,
    private val emergencyContactsRepository: EmergencyContactsRepository
) : OptionsBottomSheetViewModel() {
    companion object {
        const val TAG = "emergency_contact_chat_bottom_sheet"
    }

    /**
     * The base class handles the event first. After that, a cancel result is only tracked, a Send
     * result starts the send, and any other result is ignored here.
     */
    override fun handleEvent(event: BottomSheetViewModel.Event) {
        super.handleEvent(event)

        when (val result = event.result) {
            is CancelResult -> tracking.trackClick(StaticTrackingAction.CHAT_EC_CONFIRM_CANCEL)
            is Send -> with(result) {
                sendMessage(profileId, subject, body)
            }
        }
    }

    fun updateContent(firstName: String?, contactCount: Int, emergencyPhoneNumber: String, profileId: Long, messageSubject: String, messageBody: String) {
        // This is the only option offered. Its Send result carries the id and text, so handleEvent
        // can send without reading other state.
        val sendMyMeesageButtonData = BottomSheetOption(result = Send(profileId, messageSubject, messageBody), labelRes = R.string.send_my_message, imageRes = R.drawable.icon_checkmark, isSelected = false)
        val dialogData = arrayListOf(sendMyMeesageButtonData)
        // A null first name becomes an empty string in both texts. contactCount both selects the
        // plural form and fills a format argument, followed by the phone number.
        init(titleLabel = resourceFetcher.getString(R.string.emergency_contacts_chat_confirmation_dialog_title, firstName ?: ""),
                bodyLabel = resourceFetcher.getQuantityString(R.plurals.emergency_contacts_chat_confirmation_dialog_content, contactCount, firstName
                        ?: "", contactCount, emergencyPhoneNumber),
                options = dialogData)
    }

    private fun sendMessage(listerProfileId: Long, subject: String, body: String) {
        tracking.trackClick(StaticTrackingAction.CHAT_EC_CONFIRM_ACCEPT)
        tracking.trackClick((StaticTrackingAction.PRIVATE_MESSAGE_SUBMIT))
        // Loading is raised before the request starts, and both outcomes clear it before they emit
        // their message.
        emittedEvents.value = Event(Loading())
        // On success the events go out in order: loading off, the sent confirmation, then Finish
        // last. Errors only clear loading and show a message, so the sheet stays open.
        emergencyContactsRepository.createChat(listerProfileId.toString(), subject, body).safeSubscribe(
                onSuccess = {
                    emittedEvents.value = Event(Loading(false))
                    emittedEvents.value = Event(ShowMessage(R.string.private_message_sent))
                    emittedEvents.value = Event(Finish())
                },
                onError = {
                    emittedEvents.value = Event(Loading(false))
                    if (it is WelrotraException) {
                        // Only NO_CONNECTIVITY gets its own message. Every other error code, and
                        // any non-Welrotra exception, gets the generic submit error.
                        when (it.errorCode) {
                            ApiConstants.ErrorCode.NO_CONNECTIVITY ->
                                emittedEvents.value = Event(ShowMessage(R.string.error_no_connectivity))
                            else ->
                                emittedEvents.value = Event(ShowMessage(R.string.error_submitting_private_message))
                        }
                    } else emittedEvents.value = Event(ShowMessage(R.string.error_submitting_private_message))
                }
        )
    }

    /**
     * Subject and body default to empty strings when not given.
     */
    data class Send(
            val profileId: Long, val subject: String = "", val body: String = ""
    ) : Result

    /**
     * isLoading defaults to true, so Loading() marks the start of loading and Loading(false) marks
     * its end.
     */
    data class Loading(val isLoading: Boolean = true) : Result
    /**
     * message holds a string resource id.
     */
    data class ShowMessage(val message: Int) : Result
    class Finish : Result
}
