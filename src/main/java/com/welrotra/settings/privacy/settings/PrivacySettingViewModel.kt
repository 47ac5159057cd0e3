/*
 * Keeps privacy settings in state by copying each value the repository emits into data, and starts
 * one fetch whose progress lands in request. Setting and address updates also report through
 * request and are dropped while request is Loading. Contact removal uses the same guard, but its
 * result goes to showContactsRemovedConfirmation.
 */
package com.welrotra.settings.privacy.settings

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.ApiConstants
import com.welrotra.settings.dagger.SettingsComponent

class PrivacySettingViewModel(
  initialState: PrivacySettingState,
  private val repository: PrivacySettingRepository
) : MvRxViewModel<PrivacySettingState>(initialState) {

    init {
        // Fills data from repository emissions, separately from the progress that request tracks.
        repository.emitData().subscribeState { copy(data = it) }

        repository.fetchPrivacySettings().execute { copy(request = it) }
    }

    companion object : MvRxViewModelFactory<PrivacySettingViewModel, PrivacySettingState> {
        /**
         * Takes the repository from the SettingsComponent injector; viewModelContext is unused.
         */
        override fun create(viewModelContext: ViewModelContext, state: PrivacySettingState): PrivacySettingViewModel {
            val component = SettingsComponent.injector()

            return PrivacySettingViewModel(
                state,
                component.privacySettingRepository()
            )
        }
    }

    fun updatePrivacySettings(
        settingName: String,
        newValue: Boolean
    ) = withState { state ->

        if (state.request is Loading) {
            // A call made while request is Loading is dropped, not queued.
            return@withState
        }

        repository.updatePrivacySettings(settingName, newValue).execute { copy(request = it) }
    }

    fun updateAddressVisibility(
        addressVisibility: ApiConstants.AddressVisibility
    ) = withState { state ->

        if (state.request is Loading) {
            return@withState
        }

        repository.updateAddressVisibility(addressVisibility).execute { copy(request = it) }
    }

    fun removeAllContacts() = withState { state ->
        if (state.request is Loading) {
            return@withState
        }

        // This result never sets request, so it does not trigger the Loading guard.
        repository.removeAllContacts().execute { copy(showContactsRemovedConfirmation = it) }
    }

    fun resetContactsRemovedConfirmation() {
        // Returns the confirmation to Uninitialized, so no stale removal result stays in state.
        setState { copy(showContactsRemovedConfirmation = Uninitialized) }
    }
}
