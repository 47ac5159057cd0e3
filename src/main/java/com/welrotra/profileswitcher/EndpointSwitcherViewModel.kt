/*
 * Offers the developer, staging and production API configurations in a single-select sheet, with
 * the current one checked. When a non-cancel result arrives, the landing screen is launched first
 * and the manager's configuration is then switched. A developer choice is first rewritten by
 * onThisMachine. The base handler runs afterwards for every event, cancels included.
 */
package com.welrotra.profileswitcher

import android.content.Context

import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.nux.NuxCountry
import com.welrotra.network.apiconfiguration.ApiConfigurationManager

class EndpointSwitcherViewModel(
  val lobbyNavigator: LobbyNavigator,
  val apiConfigurationManager: ApiConfigurationManager,
  val context: Context
) : OptionsBottomSheetViewModel() {
  /**
   * The result each option carries, wrapping the configuration that the row stands for.
   */
  data class OnOptionSelected(val apiConfiguration: ApiConfiguration) : BottomSheetViewModel.Result

  init {
    val options = mutableListOf<BottomSheetOption>()
    listOf(
      ApiConfiguration.DEVELOPER,
      ApiConfiguration.STAGING,
      ApiConfiguration.PRODUCTION
    ).forEach { option ->
      options.add(
        BottomSheetOption(
          OnOptionSelected(option),
          0,
          0,
          apiConfigurationManager.apiConfiguration.name == option.name,
          option.name,
          "",
          false,
          false
        )
      )
    }
    super.init(0, 0, "", 0, "", 0, options, OptionsBottomSheetViewModel.Selectability.SINGLE)
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    if (event.result !is BottomSheetViewModel.CancelResult) {
      // The cast relies on every row having been built with OnOptionSelected; any other non-cancel
      // result type would throw ClassCastException here.
      val result = event.result as OnOptionSelected
      // Navigation happens before the configuration change, and it still happens if that change
      // throws. The tag passed is the simple class name "EndpointSwitcherViewModel".
      lobbyNavigator.launchLandingScreen(context, EndpointSwitcherViewModel::class.java.simpleName)
      // Failures while switching the configuration are only logged
      try {
        apiConfigurationManager.changeConfigurationForDeveloper(
          onThisMachine(result.apiConfiguration),
          context
        )
      } catch (e: Exception) {
        logger.d(e)
      }
    }
    // Reached for cancels and selections alike, so the base class sees every event after the
    // switch has been attempted.
    super.handleEvent(event)
  }
  /**
   * The developer configuration is run against this machine: the server setting
   * (ApiConfiguration.SERVER_PROPERTY) takes every endpoint where it is set; otherwise its fixed
   * address is replaced by the host that the "welrotra.developer.host" system property names
   * ("localhost" by default). Any other configuration is returned as it is.
   */
  private fun onThisMachine(configuration: ApiConfiguration): ApiConfiguration {
    if (configuration != ApiConfiguration.DEVELOPER) return configuration
    if (System.getProperty(ApiConfiguration.SERVER_PROPERTY) != null) {
      return ApiConfiguration.createForCountry(NuxCountry.US, configuration.name)
    }
    val host = System.getProperty("welrotra.developer.host") ?: "localhost"
    // Only the host of each of the seven endpoints is replaced. For example, with the host
    // property unset, every endpoint host becomes "localhost".
    return configuration.copy(
      apiEndpoint = configuration.apiEndpoint.copy(host = host),
      trackingEndpoint = configuration.trackingEndpoint.copy(host = host),
      authEndpoint = configuration.authEndpoint.copy(host = host),
      regionEndpoint = configuration.regionEndpoint.copy(host = host),
      webEndpoint = configuration.webEndpoint.copy(host = host),
      socketDiscoveryEndpoint = configuration.socketDiscoveryEndpoint.copy(host = host),
      toolsEndpoint = configuration.toolsEndpoint.copy(host = host)
    )
  }
}
