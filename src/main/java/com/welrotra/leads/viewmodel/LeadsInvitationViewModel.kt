package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.exception.NetworkException
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.GenericError
import com.welrotra.leadsnetworking.model.RoleInvitationContentError
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonDataException
import java.io.IOException

/**
 * Loads leads role invitations and accepts or declines them
 */
internal class LeadsInvitationViewModel(
    initialState: LeadsInvitationState,
    private val leadsRepository: LeadsRepository
) :
    MvRxViewModel<LeadsInvitationState>(initialState) {

    /**
     * Execute the accept or decline api call, unless one is already loading
     */
    fun executeInvitationAction(invitationId: Long?, decline: Boolean = false) =
        withState {
            if (it.inviteActionRequest is Loading) {
                return@withState
            }

            val request =
                if (decline) leadsRepository.declineRoleInvitation(invitationId) else leadsRepository.acceptRoleInvitation(invitationId)

            request.execute {
                // A failure is stored as a Success whose InviteActionRequest carries error,
                // so observers read the outcome from its fields rather than from a Fail state. Loading
                // is stored too, so the guard above drops a second tap while the call runs.
                when (it) {
                    is Fail -> copy(
                        inviteActionRequest = Success(
                            InviteActionRequest(
                                error = getGenericError(
                                    it.error
                                )
                            )
                        )
                    )
                    is Success -> copy(inviteActionRequest = Success(InviteActionRequest(success = it.invoke())))
                    is Loading -> copy(inviteActionRequest = Loading())
                    else -> this
                }
            }
        }

    /**
     * Get the invitation content using the invitation id
     */
    fun getInvitation(invitationId: Long?) = withState { state ->
        if (state.inviteRequest is Loading) {
            return@withState
        }

        leadsRepository.getRoleInvitationContentSuccess(invitationId).execute {
            // As with the invitation action, a failure becomes a Success holding error, and
            // Loading is stored so that the guard above holds.
            when (it) {
                is Fail -> copy(
                    inviteRequest = Success(
                        InviteRequest(
                            error = getInvitationError(
                                it.error
                            )
                        )
                    )
                )
                is Success -> copy(inviteRequest = Success(InviteRequest(success = it.invoke())))
                is Loading -> copy(inviteRequest = Loading())
                else -> this
            }
        }
    }

    /**
     * Returns null unless the error is a NetworkException with a non-empty response body that
     * parses as GenericError. A body that is not JSON (JsonEncodingException, an IOException) or
     * a JsonDataException while parsing is logged and also gives null.
     */
    private fun getGenericError(error: Throwable): GenericError? {
        var hybridErrorResponse: GenericError? = null
        if (error is NetworkException) {
            if (!error.responseBody.isNullOrEmpty()) {
                hybridErrorResponse = try {
                    MoshiProvider.moshi.adapter(GenericError::class.java).fromJson(error.responseBody)
                } catch (e: JsonDataException) {
                    logger.e(e, e.message)
                    null
                } catch (e: IOException) {
                    logger.e(e, e.message)
                    null
                }
            }
        }

        return hybridErrorResponse
    }

    /**
     * Follows the same rules as getGenericError, but parses the body as
     * RoleInvitationContentError.
     */
    private fun getInvitationError(error: Throwable): RoleInvitationContentError? {
        var hybridErrorResponse: RoleInvitationContentError? = null
        if (error is NetworkException) {
            if (!error.responseBody.isNullOrEmpty()) {
                hybridErrorResponse = try {
                    MoshiProvider.moshi.adapter(RoleInvitationContentError::class.java).fromJson(error.responseBody)
                } catch (e: JsonDataException) {
                    logger.e(e, e.message)
                    null
                } catch (e: IOException) {
                    logger.e(e, e.message)
                    null
                }
            }
        }

        return hybridErrorResponse
    }

    companion object : MvRxViewModelFactory<LeadsInvitationViewModel, LeadsInvitationState> {

        /**
         * The repository comes from the injector, so the given state is the only input taken from
         * the caller.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: LeadsInvitationState
        ) = LeadsInvitationViewModel(
            state,
            GQLReposComponent.injector().leadsRepository()
        )
    }
}
