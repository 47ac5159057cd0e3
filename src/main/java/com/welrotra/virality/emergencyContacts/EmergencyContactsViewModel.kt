/*
 * Backs an emergency-contacts screen whose MvRx state holds three contact slots, a user id and a
 * one-shot finish flag. updateStateFromProfile loads the signed-in user and their saved contacts
 * into the slots, removeContact clears a slot, and resetEmergencyContactsEmailErrorIfNeeded
 * re-checks one field as it is edited. submitEmergencyContactsEmails validates the three typed
 * emails, then sends them with the kept contacts and sets needFinish on success. The screen should
 * clear that flag with resetState after reacting to it.
 */
package com.welrotra.virality.emergencyContacts

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.model.user.EmergencyContact
import com.welrotra.util.StringUtil
import com.welrotra.virality.ViralityTracking
import com.welrotra.virality.dagger.ViralityComponent
import com.welrotra.virality.repository.ViralityRepository

class EmergencyContactsViewModel(
    initialState: EmergencyContactsViewModelState,
    val viralityRepository: ViralityRepository,
    val currentUserRepository: CurrentUserRepository,
    val tracking: ViralityTracking,
    val gqlCurrentUserRepository: GQLCurrentUserRepository
) : MvRxViewModel<EmergencyContactsViewModelState>(initialState) {

    /**
     * Starts a session fetch on creation, ignoring both result and error, and ties the
     * subscription to the view model's lifetime.
     */
    init {
        val gqlCurrentUserDisposable = gqlCurrentUserRepository.fetchCurrentUserSession()
            .subscribe({}, {})

        gqlCurrentUserDisposable.disposeOnClear()
    }

    fun subscribeEmergencyContacts(
        subscriber: (EmergencyContactsViewModelState) -> Unit
    ) = subscribe(subscriber)

    /**
     * Reset the single shot submit success flag.
     */
    fun resetState() = setState {
        copy(needFinish = false)
    }

    /**
     * An empty or whitespace-only field counts as valid, so the user may leave slots unfilled.
     */
    internal fun isECFieldValid(email: String): Boolean {
        return email.isBlank() || StringUtil.isEmailValid(email)
    }

    /**
     * Get emergency contacts info from profile.
     */
    fun updateStateFromProfile() {
        tracking.trackEmergencyContactsProfileView()
        // Get existing emergency contacts from profile
        val request = currentUserRepository.currentUserSession(fromDiskOk = true)
            .flatMap { user ->
                viralityRepository.getEmergencyContacts(user.id.toString())
                    .map { it.contacts }
                    .toObservable()
                    .map { user to it }
            }

        // While loading or after a failure, state() is null, so contacts is empty and all three
        // slots are reset. For example, two saved contacts fill slots 0 and 1 and leave slot 2
        // empty, and any contacts beyond the third are dropped.
        request.execute { state ->
            val contacts = state()?.second ?: emptyList()
            copy(
                userId = state()?.first?.id?.toString(),
                emergencyContacts = List(3) {
                    if (it < contacts.size) {
                        EmergencyContactState(emergencyContact = contacts[it])
                    } else {
                        EmergencyContactState()
                    }
                }
            )
        }
    }

    /**
     * Remove emergency contact from the UI state.
     */
    fun removeContact(profile: EmergencyContact) {
        tracking.trackEmergencyContactsDelete()
        setState {
            copy(
                emergencyContacts = emergencyContacts.map {
                    // Matches by equality, so every slot equal to the given contact is cleared;
                    // other slots keep their position.
                    if (it.emergencyContact == profile) EmergencyContactState() else it
                }
            )
        }
    }

    /**
     * Submit emergency contacts.
     */
    fun submitEmergencyContactsEmails(
        email1: String,
        email2: String,
        email3: String
    ) = withState { state ->
        tracking.trackEmergencyContactsSave()
        // Each flag lines up by index with a slot, e.g. an invalid second email marks slot 1.
        val submitErrors = listOf(
            !isECFieldValid(email1),
            !isECFieldValid(email2),
            !isECFieldValid(email3)
        )
        // If userId is null but every email is valid, this branch still runs and simply clears all
        // field errors without submitting.
        if (submitErrors.any { it } || state.userId == null) {
            setState {
                copy(
                    emergencyContacts = emergencyContacts.mapIndexed { index, ecState ->
                        ecState.copy(isFieldError = submitErrors[index])
                    }
                )
            }
            return@withState
        }

        // Submit members' contact info to server.
        val existingEmails = getExistingEmails(state)
        // Blank fields are dropped rather than sent, and duplicates are not removed.
        val newEmails = listOf(email1, email2, email3).filterNot { it.isBlank() }
        // The userId!! relies on the null check above; non-member contacts are resent by email and
        // member contacts by id.
        val request = viralityRepository.sendEmergencyContactEmails(
            state.userId!!,
            existingEmails + newEmails,
            getExistingProfiles(state)
        )
        // needFinish becomes true only on Success, so Loading and Fail leave it false.
        request.execute {
            copy(needFinish = it is Success)
        }
    }

    private fun getExistingEmails(state: EmergencyContactsViewModelState): List<String> {
        // Only slots whose contact has isMember equal to false are kept; empty slots and a null
        // isMember are skipped here and in getExistingProfiles.
        return state.emergencyContacts
            .filter { it.emergencyContact?.isMember == false }
            .mapNotNull { it.emergencyContact?.emailAddress }
    }

    private fun getExistingProfiles(state: EmergencyContactsViewModelState): List<Long> {
        return state.emergencyContacts
            .filter { it.emergencyContact?.isMember == true }
            .mapNotNull { it.emergencyContact?.id }
    }

    /**
     * Re-validate a single emergency contact field.
     *
     * @param field index of field to update
     * @param email value of the current field to be validated
     */
    fun resetEmergencyContactsEmailErrorIfNeeded(field: Int, email: String) {
        setState {
            copy(
                emergencyContacts = emergencyContacts.mapIndexed { index, ecState ->
                    ecState.copy(
                        isFieldError = when (index) {
                            // Only the slot at field is re-validated, and a field outside 0..2
                            // changes nothing.
                            field -> !isECFieldValid(email)
                            else -> ecState.isFieldError
                        }
                    )
                }
            )
        }
    }

    /**
     * Factory class for creating EmergencyContactsViewModel.
     */
    companion object : MvRxViewModelFactory<EmergencyContactsViewModel,
        EmergencyContactsViewModelState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: EmergencyContactsViewModelState
        ): EmergencyContactsViewModel {

            // Dependencies come from two separate injectors: the current-user repository from the
            // core one, the rest from the virality component.
            val injector = CoreInjectorProvider.injector()
            val viralityComponent = ViralityComponent.injector()

            return EmergencyContactsViewModel(
                initialState = state,
                viralityRepository = viralityComponent.viralityRepository(),
                currentUserRepository = injector.currentUserRepository(),
                tracking = viralityComponent.viralityTracking(),
                gqlCurrentUserRepository = viralityComponent.gqlCurrentUserRepo()
            )
        }
    }
}
