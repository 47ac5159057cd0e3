/*
 * Drives the contact sync screen by turning repository streams and requests into copies of
 * PersonContactState. On creation it follows the repository's contact stream and checks the system
 * sync permission, which sets the first action for invite launches. Sync, invite and search all
 * write their async result into the one request field. Fire-and-forget calls only log failures.
 * The companion factory derives initial state from ContactSyncArgs and takes the repository from
 * the ContactSyncComponent injector.
 */
package com.welrotra.contactupload.ui

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.logger
import com.welrotra.contacts.ContactSyncRepository
import com.welrotra.contacts.model.ContactListItem
import com.welrotra.contactupload.dagger.ContactSyncComponent
import com.welrotra.core.mvrx.MvRxViewModel

/**
 * Contact Sync ViewModel
 * @param initialState the initial [PersonContactState]
 * @param repository the contact sync repository implementation
 */
internal class ContactSyncViewModel(
    initialState: PersonContactState,
    private val repository: ContactSyncRepository
) : MvRxViewModel<PersonContactState>(initialState) {

    init {
        // Each emission replaces contactModel, so a later syncContacts uses the newest batchSize.
        repository.emitContacts().subscribeState { safeCopy(contactModel = it) }
        fetchSyncPermissionSetting()
    }

    /**
     * Called from syncContacts only while the permission flag in state is off. Success is ignored.
     */
    private fun updateContactSyncSetting() {
        repository.updateContactSyncSetting().subscribe(
            {},
            { err ->
                logger.e(err, "Failed to update contact sync setting")
            }
        )
    }

    fun markNuxAsComplete() {
        repository.markNuxAsComplete().subscribe(
            {},
            { err ->
                logger.e(err, "Failed to mark CONTACT_SYNC_INTERSTITIAL as complete")
            }
        )
    }

    fun updatePageIndex() {
        repository.updatePageIndex().subscribe(
            {
                // do nothing on success
            },
            {
                // only log the failure, and don't crash.
                logger.e(it, "Update page index failed")
            }
        )
    }

    /**
     * Check the contact syncing system permission setting
     */
    private fun fetchSyncPermissionSetting() = withState { state ->
        repository.checkContactSyncSetting().subscribeState { isEnabled: Boolean ->
            safeCopy(
                contactSyncPermissionEnabled = isEnabled,
                action = when {
                    // For example, a launch with no interstitial and no model is an invite action,
                    // so it starts syncing when enabled and otherwise shows the pre-ask.
                    // Interstitial or model launches stay UNINITIALIZED.
                    state.isInviteAction && isEnabled -> Action.START_SYNC_CONTACTS
                    state.isInviteAction && !isEnabled -> Action.SHOW_PRE_ASK
                    else -> Action.UNINITIALIZED
                }
            )
        }
    }

    /**
     * The Loading check covers any pending request, including a search or an invite, because all
     * of them share the request field.
     */
    fun syncContacts() = withState { state ->
        if (state.request is Loading) {
            // Loading in progress, avoid concurrent requests
            return@withState
        }

        if (!state.contactSyncPermissionEnabled) {
            updateContactSyncSetting()
        }

        val batchSize = state.contactModel?.batchSize

        // batchSize is null until a contact model exists. The second argument is true whenever
        // this is not an invite action.
        repository.syncContacts(batchSize, !state.isInviteAction).execute { copy(request = it) }
    }

    fun markNuxAsSeen() {
        repository.markNuxAsSeen()
    }

    fun reset() {
        repository.reset()
    }

    fun sendInvite(contact: ContactListItem.UserContactModel) {
        repository.updateInviteSent(contact).execute { copy(request = it) }
    }

    fun performSearch(query: String) {
        repository.performSearch(query).execute { copy(request = it) }
    }

    fun toggleSearchModel(isEnabled: Boolean) {
        repository.toggleSearchMode(isEnabled)
    }

    /**
     * Fetches only for deep-link launches that asked for the interstitial and have no model yet.
     * Nothing is stored here.
     */
    fun fetchNuxContent() = withState { state ->

        // only fetch the nux if this is a deep link
        val shouldFetchNux = state.isDeepLinkAction && state.showNux

        // don't load the nux if a contact model exists
        val shouldNotLoadNux = state.contactModel != null

        if (shouldFetchNux && !shouldNotLoadNux) {
            repository.fetchNuxContent().subscribe(
                {
                    // do nothing on success
                },
                {
                    // only log the failure, and don't crash.
                    logger.e(it, "Error fetching contact sync nux content")
                }
            )
        }
    }

    companion object : MvRxViewModelFactory<ContactSyncViewModel, PersonContactState> {
        override fun create(viewModelContext: ViewModelContext, state: PersonContactState): ContactSyncViewModel {

            val injector = ContactSyncComponent.injector()
            val repository = injector.repository()

            return ContactSyncViewModel(
                initialState = state,
                repository = repository
            )
        }

        /**
         * For example, args with no model and showInterstitial false give isInviteAction true and
         * showNux false.
         */
        override fun initialState(viewModelContext: ViewModelContext): PersonContactState {
            val args: ContactSyncArgs = viewModelContext.args()
            return PersonContactState(
                contactModel = args.contactModel,
                isInviteAction = !args.showInterstitial && args.contactModel == null,
                showNux = args.showInterstitial,
                isDeepLinkAction = args.isDeepLinkAction
            )
        }
    }
}
