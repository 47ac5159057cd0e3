/*
 * Builds the main settings screen as an Epoxy list that is rebuilt from the MvRx view model state
 * each time invalidate runs. Each row opens an activity or a web page, or shows a bottom sheet.
 * Flags in the state (nearby hood counts, the privacy v2 flag, dogfood user) and flags from the
 * launch control store decide which rows appear and which screens open. onViewCreated sets up the
 * action bar, and it sets up a bottom navigation presenter only when the host intent asks for one.
 * onResume refreshes the view model and subscribes that presenter to badge updates.
 */
package com.welrotra.settings.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.dialog.GenericDialog
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.nuxReskin.LanguageCountryWebviewUtils
import com.welrotra.settings.R
import com.welrotra.settings.databinding.SettingsBinding
import com.welrotra.settings.feed.FeedSettingsActivity
import com.welrotra.settings.follow.NeighborhoodFollowSettingsActivity
import com.welrotra.settings.nearbyhoods.NearbyMapActivity
import com.welrotra.settings.privacy.PrivacySettingsActivity
import com.welrotra.settings.privacy.settings.PrivacySettingsActivityNew
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject

/** The main Settings page. */
class SettingsFragment : LoggedInRootFragment(R.layout.settings) {
  /**
   * Scoped to this fragment; its state supplies the nearby counts and the flags read in
   * invalidate.
   */
  private val viewModel: SettingsViewModel by fragmentViewModel()

  private val binding: SettingsBinding by viewBinding(SettingsBinding::bind)
  /**
   * Stays null unless the host intent carries SHOW_BOTTOM_NAV as true, so the safe call in
   * onResume then skips the badge subscription.
   */
  private var navigationPresenter: BottomNavigationPresenter? = null

  /** Provides the intent for the developer settings activity. */
  @Inject lateinit var developerSettingsNavigator: DeveloperSettingsNavigator

  /**
   * Its flags choose between the neighborhood row and the nearby row, and between the two native
   * privacy activities.
   */
  @Inject lateinit var launchControlStore: LaunchControlStore

  /** Launch the lobby. */
  @Inject lateinit var lobbyNavigator: LobbyNavigator

  /** Opens links. */
  @Inject lateinit var browser: Browser

  /** Track click events. */
  @Inject lateinit var tracking: Tracking
  @Inject lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

  /**
   * Handed to the language web view that the account row opens.
   */
  @Inject lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, the fragment would not receive the home/up item in onOptionsItemSelected.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    configureActionBar()
    configureBottomNav()
  }

  /** Show the bottom navigation when coming from the bottom nav button. */
  private fun configureBottomNav() {
    // A missing extra reads as false, which hides the bar and leaves navigationPresenter null.
    val showBottomNavigationBar =
      requireActivity().intent.getBooleanExtra("SHOW_BOTTOM_NAV", false)
    binding.bottomNav.visibility =
      if (showBottomNavigationBar) View.VISIBLE else View.GONE
    if (showBottomNavigationBar) {
      // The cast throws if the host activity is not a BaseWelrotraActivity.
      navigationPresenter = navigationPresenterFactory
        .create(
          requireActivity() as BaseWelrotraActivity,
          BottomNavigationPresenter.NavigationTab.MORE
        )
        .also {
          // The safe calls skip this setup if create yields null.
          it?.finishOnNav = true
          it?.showLayout()
        }
    }
  }

  /**
   * All the models are rebuilt from one state snapshot on every call, and the stable ids let Epoxy
   * diff them against the previous list.
   */
  override fun invalidate() =
    withState(viewModel) { state ->
      binding.settingsList.withModels {
        row {
          id("account")
          rowTitle(getString(R.string.settings_account_settings_header))
          subtitle(getString(R.string.settings_account_settings_header_byline_2))
          this.maxLines(1)
          actionListener { launchAccount() }
        }

        // When this flag is on, the neighborhood row replaces the nearby row entirely. Otherwise
        // the nearby row appears only if totalNearbyHoods is above zero, so a total of 0 shows
        // neither row.
        if (launchControlStore.isHoodProfileSettingsEnabled) {
          row {
            id("neighborhood settings")
            rowTitle(getString(R.string.neighborhoods))
            actionListener {
              startActivity(
                Intent(requireContext(), NeighborhoodFollowSettingsActivity::class.java)
              )
            }
          }
        } else {
          if (state.totalNearbyHoods > 0) {
            row {
              id("nearby")
              rowTitle(getString(R.string.settings_nearby_header))
              // With 2 of 5 hoods selected, the values 2 and 5 are formatted into the
              // settings_nearby_selected string.
              subtitle(
                getString(
                  R.string.settings_nearby_selected,
                  state.selectedNearbyHoods,
                  state.totalNearbyHoods
                )
              )
              actionListener {
                startActivity(Intent(requireActivity(), NearbyMapActivity::class.java))
              }
              // The info icon has its own click listener, which opens the nearby tutorial dialog.
              add(
                ImageEpoxyModel_().apply {
                  drawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.blocks_icon_info)
                  )
                  contentDescription(getString(R.string.settings_nearby_learn_more))
                  onClickListener(View.OnClickListener { showNearbyLearnMoreDialog() })
                }
              )
            }
          }
        }

        row {
          id("feed settings")
          rowTitle(getString(R.string.feed_settings))
          actionListener {
            // Every feed settings click is tracked with scope "settings" before the activity
            // starts.
            val extraProperties = mapOf("scope" to SCOPE_SETTINGS)
            tracking.trackClick(
              StaticTrackingAction.SETTINGS_NEWSFEED_PREFERENCES,
              extraProperties
            )
            startActivity(Intent(requireActivity(), FeedSettingsActivity::class.java))
          }
        }

        row {
          id("privacy settings")
          rowTitle(getString(R.string.privacy_settings))
          subtitle(getString(R.string.privacy_address_and_profile_visibility))
          // The flag is captured from the state used for this render, not read again at click
          // time.
          actionListener { launchPrivacySettings(state.isPrivacySettingsV2Enabled) }
        }

        row {
          id("notifications")
          rowTitle(getString(R.string.notifications))
          actionListener { launchNotificationsSettings() }
        }

        row {
          id("member agreement")
          rowTitle(getString(R.string.member_agreement))
          actionListener { browser.openTermsLink() }
        }
        row {
          id("privacy policy")
          rowTitle(getString(R.string.privacy_policy))
          actionListener { browser.openPrivacyLink() }
        }

        row {
          id("licenses")
          rowTitle(getString(R.string.licenses))
          actionListener {
            startActivity(Intent(context, OssLicensesMenuActivity::class.java))
          }
        }

        row {
          id("sign out")
          rowTitle(getString(R.string.sign_out))
          actionListener { showSignOutBottomSheet() }
        }
        // The developer settings row exists only for dogfood users.
        if (state.isDogfoodUser) {
          row {
            id("employee settings")
            rowTitle(getString(R.string.developer_settings))
            actionListener {
              startActivity(
                developerSettingsNavigator.getDeveloperSettingsIntent(requireActivity())
              )
            }
          }
        }
        // The footer spacer and the version text are always added last, below every row.
        add(
          SpaceEpoxyModel_().apply {
            id("footer space")
            vertical(R.dimen.nd_space_16)
          }
        )
        add(
          TextEpoxyModel_().apply {
            id("app version")
            text(getAppVersionString())
            textGravity(Gravity.CENTER)
            padding(Spacing(bottom = 16.dpToPx()))
          }
        )
      }
    }

  /** Shows the sign out confirmation bottom sheet */
  internal fun showSignOutBottomSheet() {
    // Two choices are offered: confirm sign-out or cancel.
    val options = listOf(
      BottomSheetOption(
        BottomSheetViewModel.AffirmativeResult(),
        R.string.sign_out_confirmed,
        R.drawable.icon_person
      ),
      BottomSheetOption(
        BottomSheetViewModel.CancelResult(),
        R.string.sign_out_cancel,
        R.drawable.icon_close_circle
      )
    )

    requireActivity().showBottomSheet(
      R.string.sign_out_message,
      "",
      0,
      "",
      0,
      options,
      OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
    ) {
      // The when is the lambda's last expression, and its branches yield different types, which
      // would otherwise warn about an implicit cast to Any. Only the affirmative result acts: it
      // launches the landing screen and passes this class's simple name. Cancel does nothing.
      @Suppress("IMPLICIT_CAST_TO_ANY")
      when (it.result) {
        is BottomSheetViewModel.AffirmativeResult -> {
          lobbyNavigator.launchLandingScreen(requireActivity(), javaClass.simpleName)
        }
        is BottomSheetViewModel.CancelResult -> {}
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including a return from any activity a row opened.
    viewModel.refresh()
    // This only happens when configureBottomNav created a presenter.
    navigationPresenter?.subscribeToNavBadgeStream(this)
  }

  internal fun launchNotificationsSettings() {
    // Opens the notifications page as a single-page-app web view, with the embedded and push
    // status query parameters fixed in the path.
    browser.openInternalLink(
      WebviewConfig.withPathSegment(
        "/settings/notifications/" +
          "?embedded_webview=true&push_status=authorized",
        R.string.title_activity_notifications_settings,
        false
      )
        .also { it.singlePageApp = true }
    )
  }

  internal fun launchPrivacySettings(isPrivacySettingsV2Enabled: Boolean) {
    // With the v2 flag on, privacy settings open as a web page. Otherwise the launch control
    // store's discoverability flag picks the new or the old native activity.
    if (isPrivacySettingsV2Enabled) {
      browser.openInternalLink(
        WebviewConfig.withPathSegment(
          "/settings/privacy",
          R.string.privacy_settings,
          false
        )
      )
    } else {
      if (launchControlStore.getDiscoverabilityContactPrivacySetting()) {
        startActivity(Intent(requireActivity(), PrivacySettingsActivityNew::class.java))
      } else {
        startActivity(Intent(requireActivity(), PrivacySettingsActivity::class.java))
      }
    }
  }

  internal fun launchAccount() {
    // The account row opens the language web view intent built by LanguageCountryWebviewUtils.
    startActivity(
      LanguageCountryWebviewUtils.launchLanguageWebview(
        requireActivity(),
        webviewJavascriptInterfaceRegistry
      )
    )
  }

  /**
   * @return a formatted string to display the app's version, as set in Android.
   */
  internal fun getAppVersionString(): String {
    // If a lookup throws, the defaults (null name, code 0) are passed to the format unchanged, so
    // a version string is still returned.
    var versionName: String? = null
    var versionCode = 0
    try {
      versionName = requireActivity().packageManager
        .getPackageInfo(requireActivity().packageName, 0).versionName
      // The package info is looked up a second time just to read the version code.
      versionCode = requireActivity().packageManager
        .getPackageInfo(requireActivity().packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
      // can't do a whole lot..
    } catch (e: NullPointerException) {
      // can't do a whole lot..
    }
    // The result is formatted with the default locale, using the name first and then the code.
    return String.format(getString(R.string.version), versionName, versionCode)
  }

  internal fun showNearbyLearnMoreDialog() {
    // The dialog shows the nearby tutorial layout under a title and includes a cancel button.
    val dialog = GenericDialog.newInstance(0)
      .setCancelButtonWanted(true)
      .setCustomLayoutResource(R.layout.nearby_tutorial)
      .setTitle(R.string.nearby_tutorial_title)
    // Shown on the parent fragment manager, using the dialog's own tag.
    dialog.show(parentFragmentManager, dialog.tag)
  }

  private fun configureActionBar() {
    // The cast throws if the host is not an AppCompatActivity. If there is no support action bar,
    // nothing is configured, not even the title.
    val actionBar: ActionBar = (requireActivity() as AppCompatActivity).supportActionBar
      ?: return
    actionBar.setDisplayHomeAsUpEnabled(true)
    requireActivity().title = getString(R.string.settings)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Up finishes the host activity instead of popping a fragment back stack.
        requireActivity().finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object {
    /**
     * Sent as the "scope" property on the feed settings click event.
     */
    private const val SCOPE_SETTINGS = "settings"
  }
}
