/*
 * Drives the leads menu screen: each fetch runs a LeadsRepository call through execute, which
 * writes its Async progress into LeadsMenuState. Both fetches return early while their request is
 * already Loading, so repeated calls do not start parallel requests. A failed menu load also
 * stores the error body parsed by getLeadsMenuError. The companion factory creates the view model
 * with the repository from LeadsComponent's injector.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.exception.NetworkException
import com.welrotra.leads.dagger.LeadsComponent
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.LeadsMenuError
import com.welrotra.leadsnetworking.model.RoleId
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonDataException
import java.io.IOException

class LeadsMenuViewModel(
  initialState: LeadsMenuState,
  private val leadsRepository: LeadsRepository
) : MvRxViewModel<LeadsMenuState>(initialState) {

  // Parses the error body of a failed network request; yields null when there is none or it is malformed.
  fun getLeadsMenuError(error: Throwable): Async<LeadsMenuError?> {
    return when {
      error is NetworkException && !error.responseBody.isNullOrEmpty() -> try {
        // Moshi's fromJson can itself return null, so Success(null) also results from a body that
        // parses to JSON null.
        Success(
            MoshiProvider.moshi.adapter(LeadsMenuError::class.java).fromJson(
                error.responseBody
            )
        )
      } catch(e: JsonDataException) {
        // JsonDataException and IOException are caught here; any other exception thrown by the
        // adapter reaches the caller.
        Success(null)
      } catch(e: IOException) {
        Success(null)
      }
      else                                                             -> Success(null)
    }
  }

  /**
   * Only LEAD and COMMUNITY_REVIEWER roles fetch the badge count; for any other role the request
   * is reset to Uninitialized, so a count loaded earlier is dropped.
   */
  fun getReportedContentCount(roleId: RoleId) {
    withState { state ->
      if (listOf(RoleId.LEAD, RoleId.COMMUNITY_REVIEWER).contains(roleId)) {
        if (state.reportedContentCountRequest is Loading) {
          return@withState
        }

        leadsRepository.getLeadBadgeCount().execute { copy(reportedContentCountRequest = it) }
      } else {
        setState { copy(reportedContentCountRequest = Uninitialized) }
      }
    }
  }

  fun getLeadsMenu(roleId: RoleId) {
    withState { state ->
      if (state.leadsMenuRequest is Loading) {
        return@withState
      }

      leadsRepository.getLeadsMenu(roleId).execute {
        // Every result is stored in leadsMenuRequest; a Fail also records the parsed error body.
        when (it) {
          is Fail    -> copy(
              leadsMenuRequest = it,
              leadsMenuErrorRequest = getLeadsMenuError(it.error)
          )
          is Loading -> copy(leadsMenuRequest = it)
          is Success -> copy(leadsMenuRequest = it)
          else       -> this
        }
      }
    }
  }

  companion object : MvRxViewModelFactory<LeadsMenuViewModel, LeadsMenuState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: LeadsMenuState
    ): LeadsMenuViewModel? {
      // The repository comes from the static component injector, not from viewModelContext.
      val leadsInjector = LeadsComponent.injector()
      return LeadsMenuViewModel(
          state,
          leadsInjector.leadsRepository()
      )
    }
  }
}
