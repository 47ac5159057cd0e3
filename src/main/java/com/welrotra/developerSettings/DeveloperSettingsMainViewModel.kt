package com.welrotra.developersettings

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.config.AbTestConfig
import com.welrotra.config.AppConfig
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.FeatureConfig
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.developerSettings.R
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.pushNotification.PushTokenStore
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class DeveloperSettingsMainViewModel(
  initialState: DeveloperSettingsState,
  private val apiConfigurationManager: ApiConfigurationManager,
  private val appConfigurationStore: AppConfigurationStore,
  private val appConfigRepository: AppConfigRepository,
  private val pushTokenStore: PushTokenStore,
  private val gqlCurrentUserRepository: GQLCurrentUserRepository,
) : MvRxViewModel<DeveloperSettingsState>(initialState) {

  private val disposables = CompositeDisposable()

  /**
   * MvRx calls create with the initial state. Dependencies come from the
   * DeveloperSettingsComponent injector, not from constructor injection by the framework.
   */
  companion object : MvRxViewModelFactory<DeveloperSettingsMainViewModel, DeveloperSettingsState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: DeveloperSettingsState,
    ): DeveloperSettingsMainViewModel {
      val injector = DeveloperSettingsComponent.injector()
      return DeveloperSettingsMainViewModel(
        state,
        injector.apiConfigManager(),
        injector.appConfigStore(),
        injector.appConfigRepository(),
        injector.pushTokenStore(),
        injector.gqlCurrentUserRepository(),
      )
    }
  }

  /**
   * Load the initial state from the stores, then the app configs and the current user session.
   */
  fun loadStartupConfigurations() {
    val deverloperSettingsConfigStore = appConfigurationStore.devConfigStore
    // Fills the toggles and server name from local stores right away, before the async load below
    // finishes.
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        apiServerName = apiConfigurationManager.apiConfiguration.name,
        toastMessage = null,
        isTrackingToasterEnabled = deverloperSettingsConfigStore.trackingToasterEnabled,
        isShowPostIdEnabled = deverloperSettingsConfigStore.showPostIdsInNewsFeed,
        isShowCommentIdEnabled = deverloperSettingsConfigStore.showCommentIds,
        fcmToken = pushTokenStore.fcmToken,
        isChaosNeighborEnabled = deverloperSettingsConfigStore.chaosNeighborEnabled,
        isNotificationPayloadActionEnabled = deverloperSettingsConfigStore.notificationPayloadActionEnabled,
        isPrivateScreenshotEnabled = deverloperSettingsConfigStore.privateScreenshotEnabled,
      )
    }

    // Takes only the first emission of the config stream so it can be zipped as a Single. It
    // errors if the stream completes without emitting.
    val appConfigs: Single<List<AppConfig>> = appConfigRepository
      .loadAppConfigs()
      .firstOrError()

    // Waits for both the configs and the user session. If either one fails, the whole Single fails
    // and neither result reaches the reducer.
    val single: Single<Pair<List<AppConfig>, CurrentUserSession>> = Single.zip(
      appConfigs,
      gqlCurrentUserRepository.fetchAndReturnCurrentUserSession(),
      BiFunction<List<AppConfig>, CurrentUserSession, Pair<List<AppConfig>, CurrentUserSession>> { first, second ->
        first to second
      },
    )

    // MvRx calls this reducer for loading, success and failure. it() is non-null only on success,
    // so before the data arrives or after an error, both counts are 0, the subtitles fall back to
    // their default text and impersonationUserId is "".
    single.execute {
      // Count configs declared both locally and on the server whose local value differs from the server one
      val featureConfigOverrideCount =
        it()?.first?.filter { config -> config is FeatureConfig && config.declaredOnLocal && config.declaredOnServer && config.localValue != config.serverValue }?.count() ?: 0
      // Same rule as the feature-config count, applied to A/B tests. A config declared on only one
      // side never counts as an override.
      val abTestOverrideCount =
        it()?.first?.filter { config -> config is AbTestConfig && config.declaredOnLocal && config.declaredOnServer && config.localValue != config.serverValue }?.count() ?: 0
      copy(
        devSettingsList = getDevSettingsList(
          featureConfigOverrideCount,
          abTestOverrideCount,
          apiServerName ?: "",
        ),
        userId = it()?.second?.id?.toString() ?: "",
        isDogfoodEnabled = appConfigurationStore.isDogfoodUser,
      )
    }
  }

  /**
   * Puts nextScreen back to NONE and clears the error after navigation has been handled, so the
   * same screen request is not acted on again.
   */
  fun onNavigated() {
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        toastMessage = null,
      )
    }
  }

  /** Handle the user tapping on Api Endpoints. */
  fun onApiEndpointsClick() {
    setNextScreen(NextScreen.API_ENDPOINTS)
  }

  /** Handle the user tapping on Launch Controls. */
  fun onLaunchControlClick() {
    setNextScreen(NextScreen.LAUNCH_CONTROLS)
  }

  /** Handle the user tapping on Feature Configs. */
  fun onFeatureConfigsClick() {
    setNextScreen(NextScreen.FEATURE_CONFIGS)
  }

  /** Handle the user tapping on A/B Tests. */
  fun onAbTestsClick() {
    setNextScreen(NextScreen.AB_TESTS)
  }

  /** Handle the user tapping on Event Viewer. */
  fun onEventViewerClick() {
    setNextScreen(NextScreen.EVENT_VIEWER)
  }

  /** Handle the user tapping on Blocks Components. */
  fun onBlocksClick() {
    setNextScreen(NextScreen.BLOCKS)
  }

  /** Handle the user tapping on Sign in with a Password. */
  fun onSignInClick() {
    setNextScreen(NextScreen.SIGN_IN)
  }

  /** Handle the user tapping on Impersonate a User. */
  fun onImpersonateClick() {
    setNextScreen(NextScreen.IMPERSONATE)
  }

  /** Handle the user tapping on Dark Mode Settings. */
  fun onDarkModeClick() {
    setNextScreen(NextScreen.DARK_MODE)
  }

  /** Handle the user tapping on Test Deep Links. */
  fun onDeepLinksClick() {
    setNextScreen(NextScreen.DEEP_LINKS)
  }

  /** Handle the user tapping on Send Logs. */
  fun onSendLogsClick() {
    setNextScreen(NextScreen.SEND_LOGS)
  }

  /** Handle the user tapping on App Crash. */
  fun onCrashAppClick() {
    // Throws on purpose. Nothing here catches it, so it propagates out of the click handler.
    throw Exception("Crashing the app from DeveloperSettings")
  }

  /** Handle changing the enableTrackingToast setting and update the state. */
  fun onEnableTrackingToastClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore
    // Flips the persisted value, then reads it back from the store below, so the state shows what
    // the store holds rather than a locally computed value.
    deviceRuntimeConfig.trackingToasterEnabled =
      !deviceRuntimeConfig.trackingToasterEnabled
    setState {
      // Every toggle also clears any pending navigation.
      copy(
        nextScreen = NextScreen.NONE,
        isTrackingToasterEnabled = deviceRuntimeConfig.trackingToasterEnabled,
      )
    }
  }

  /** Handle changing the enableShowPostId setting and update the state. */
  fun onShowPostIdClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore
    deviceRuntimeConfig.showPostIdsInNewsFeed =
      !deviceRuntimeConfig.showPostIdsInNewsFeed
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        isShowPostIdEnabled = deviceRuntimeConfig.showPostIdsInNewsFeed,
      )
    }
  }

  /** Handle changing the enableShowCommentId setting and update the state. */
  fun onShowCommentIdClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore
    deviceRuntimeConfig.showCommentIds =
      !deviceRuntimeConfig.showCommentIds
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        isShowCommentIdEnabled = deviceRuntimeConfig.showCommentIds,
      )
    }
  }

  /** Handle changing the enableChaosNeighbor setting and update the state. */
  fun onEnableChaosNeighborClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore
    deviceRuntimeConfig.chaosNeighborEnabled =
      !deviceRuntimeConfig.chaosNeighborEnabled
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        isChaosNeighborEnabled = deviceRuntimeConfig.chaosNeighborEnabled,
      )
    }
  }

  /** Handle changing the enableNotificationPayloadAction setting and update the state. */
  fun onEnableNotificationPayloadActionClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore
    deviceRuntimeConfig.notificationPayloadActionEnabled =
      !deviceRuntimeConfig.notificationPayloadActionEnabled
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        isNotificationPayloadActionEnabled = deviceRuntimeConfig.notificationPayloadActionEnabled,
      )
    }
  }

  /** Handle changing the enablePrivateScreenshot setting and update the state. */
  fun onEnablePrivateScreenshotClick() {
    val deviceRuntimeConfig = appConfigurationStore.devConfigStore

    deviceRuntimeConfig.privateScreenshotEnabled =
      !deviceRuntimeConfig.privateScreenshotEnabled
    // Emits true on every toggle, whether the setting was just turned on or off.
    deviceRuntimeConfig.piiModeState.onNext(true)
    setState {
      copy(
        nextScreen = NextScreen.NONE,
        isPrivateScreenshotEnabled = deviceRuntimeConfig.privateScreenshotEnabled,
      )
    }
  }

  /**
   * Generate the dev settings list.
   */
  private fun getDevSettingsList(
    fcOverrideCount: Int,
    abTestOverrideCount: Int,
    environment: String,
  ): List<DevSettingsListItem> {
    // For example, a count of 3 gives "3 overridden". A count of 0 shows the description instead.
    val fcSubtitle = if (fcOverrideCount > 0) {
      "$fcOverrideCount overridden"
    } else {
      "View and override feature configuration values"
    }

    val abTestSubtitle = if (abTestOverrideCount > 0) {
      "$abTestOverrideCount overridden"
    } else {
      "View and override A/B test values"
    }

    // The order of this list is the order the rows are built in.
    return listOf(
      DevSettingsListItem(
        title = "Environment",
        subtitle = environment,
        avatarRes = R.drawable.blocks_icon_public_filled,
      ).apply {
        // action is set after construction, and each lambda calls back into this view model.
        action = { onApiEndpointsClick() }
      },
      DevSettingsListItem(
        title = "Launch Controls",
        subtitle = "View and override launch controls",
        avatarRes = R.drawable.blocks_icon_rocket,
      ).apply {
        action = { onLaunchControlClick() }
      },
      DevSettingsListItem(
        title = "Feature configurations",
        subtitle = fcSubtitle,
        avatarRes = R.drawable.blocks_icon_filter,
      ).apply {
        action = { onFeatureConfigsClick() }
      },
      DevSettingsListItem(
        title = "A/B tests",
        subtitle = abTestSubtitle,
        avatarRes = R.drawable.blocks_icon_activity,
      ).apply {
        action = { onAbTestsClick() }
      },
      DevSettingsListItem(
        title = "Blocks component library",
        subtitle = "Try out demos of Blocks components",
        avatarRes = R.drawable.blocks_icon,
      ).apply {
        action = { onBlocksClick() }
      },
      DevSettingsListItem(
        title = "Sign in with a password",
        subtitle = "Access an account with a password",
        avatarRes = R.drawable.blocks_icon_key,
      ).apply {
        action = { onSignInClick() }
      },
      DevSettingsListItem(
        title = "Impersonate a user",
        subtitle = "Access an account without a password",
        avatarRes = R.drawable.blocks_icon_visible,
      ).apply {
        action = { onImpersonateClick() }
      },
      DevSettingsListItem(
        title = "Dark mode settings",
        subtitle = "Change the default theme of the app",
        avatarRes = R.drawable.blocks_icon_tickets_filled,
      ).apply {
        action = { onDarkModeClick() }
      },
      DevSettingsListItem(
        title = "Test deep links",
        subtitle = "View and test supported deep links",
        avatarRes = R.drawable.blocks_icon_link,
      ).apply {
        action = { onDeepLinksClick() }
      },
    )
  }

  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  /**
   * Changes only nextScreen. Every other field is kept as it is.
   */
  private fun setNextScreen(nextScreen: NextScreen) {
    setState {
      copy(
        nextScreen = nextScreen,
      )
    }
  }
}
