/*
 * Turns an Endpoint into one of four LeadsRepository calls, chosen by its URL and its "action"
 * parameter. callEndpoint drops null parameter values, then hands the remaining map to the chosen
 * method. The two opt-out calls write their async result into LeadsState and skip a new request
 * while one is Loading. The invitation and item-click calls keep state unchanged. The companion
 * factory builds the view model with a repository taken from LeadsComponent's injector.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.leads.dagger.LeadsComponent
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.Endpoint

class LeadsViewModel(
    initialState: LeadsState,
    private val leadsRepository: LeadsRepository
) : MvRxViewModel<LeadsState>(initialState) {

    enum class LeadsEndpoint(val url: String) {
        LEADS_MENU_ACTION_CLICK("/api/leads_dashboard_action_click/"),
        LEADS_INVITATION_ACTION_CLICK("/api/role_invitation_action/")
    }

    enum class LeadsMenuAction(val action: String) {
        OPT_OUT_MODAL("opt_out_modal"),
        OPT_OUT_CONFIRMATION("opt_out_confirmation")
    }

    /**
     * Nothing happens when the endpoint or its params are null, or when the URL matches neither
     * LeadsEndpoint value. For example, the URL "/api/leads_dashboard_action_click/" with action
     * "opt_out_modal" goes to getOptOutOfRoleContent.
     */
    fun callEndpoint(endpoint: Endpoint?) {
        withState { _ ->
            endpoint?.let {
                val endpointParams = it.params
                if (endpointParams != null) {
                    // Only entries with a value are sent on
                    val params = mutableMapOf<String, String>()
                    // For example, {"action": "opt_out_modal", "id": null} becomes {"action":
                    // "opt_out_modal"}.
                    for ((key, value) in endpointParams.entries) {
                        if (value != null) {
                            params[key] = value
                        }
                    }
                    when (it.url) {
                        LeadsEndpoint.LEADS_MENU_ACTION_CLICK.url -> {
                            // The action is read from the unfiltered params, so a missing, null or
                            // unknown action falls through to registerLeadsItemClick.
                            when (endpointParams.get("action")) {
                                LeadsMenuAction.OPT_OUT_MODAL.action -> getOptOutOfRoleContent(
                                    params
                                )
                                LeadsMenuAction.OPT_OUT_CONFIRMATION.action -> registerOptOutConfirmation(
                                    params
                                )
                                else -> registerLeadsItemClick(params)
                            }
                        }
                        LeadsEndpoint.LEADS_INVITATION_ACTION_CLICK.url -> {
                            registerRoleInvitationAction(params)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The reducer returns the state as it is, so the request's result is not kept.
     */
    internal fun registerRoleInvitationAction(params: Map<String, String>) {
        withState { state: LeadsState ->
            leadsRepository.registerRoleInvitationAction(params).execute { this }
        }
    }

    internal fun registerLeadsItemClick(params: Map<String, String>) {
        withState { state: LeadsState ->
            leadsRepository.registerLeadsItemClick(params).execute { this }
        }
    }

    internal fun registerOptOutConfirmation(params: Map<String, String>) {
        // The Loading check keeps a second confirmation request from starting while one is in
        // flight. Each result, including Loading, is stored in optOutOfRoleConfirmRequest.
        withState { state: LeadsState ->
            if (state.optOutOfRoleConfirmRequest !is Loading) {
                leadsRepository.registerOptOutConfirmation(params).execute { copy(optOutOfRoleConfirmRequest = it) }
            }
        }
    }

    /**
     * This calls registerOptOutOfRole and stores its result in optOutOfRoleContentRequest. A
     * repeat call is skipped while that value is Loading.
     */
    internal fun getOptOutOfRoleContent(params: Map<String, String>) {
        withState { state: LeadsState ->
            if (state.optOutOfRoleContentRequest !is Loading) {
                leadsRepository.registerOptOutOfRole(params).execute { copy(optOutOfRoleContentRequest = it) }
            }
        }
    }

    companion object : MvRxViewModelFactory<LeadsViewModel, LeadsState> {

        override fun initialState(viewModelContext: ViewModelContext): LeadsState? {
            // Defers to the default MvRx initial state.
            return super.initialState(viewModelContext)
        }

        /**
         * A repository is fetched from the injector on every create.
         */
        override fun create(viewModelContext: ViewModelContext, state: LeadsState): LeadsViewModel? {
            val injector = LeadsComponent.injector()
            return LeadsViewModel(state, injector.leadsRepository())
        }
    }
}
