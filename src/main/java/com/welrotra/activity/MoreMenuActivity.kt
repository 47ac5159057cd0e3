package com.welrotra.activity

import android.content.Intent
import android.os.Bundle
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.fragment.MoreMenuFragment
import com.welrotra.network.ApiConstants
import com.welrotra.view.BottomNavigationPresenter
import javax.inject.Inject

/**
 * This activity is reached when the "MORE" tab is clicked on the BottomNavigationView. You
 * can reach this activity directly using an intent or by loading the `MoreMenuFragment` into the
 * fragment container of another activity using a fragment transaction.
 */
class MoreMenuActivity : BaseWelrotraActivity() {

  @Inject lateinit var tracking: Tracking

  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject lateinit var appConfigurationStore: AppConfigurationStore

  @Inject lateinit var navigationControllerFactory: NavigationController.Factory
  @Inject lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
  private var navigationPresenter: BottomNavigationPresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.more_activity_layout)

    // The factory may return null; navigationPresenter then stays null and onResume skips the
    // badge refresh.
    navigationPresenter = navigationPresenterFactory.create(this,
        BottomNavigationPresenter.NavigationTab.MORE)?.also {
      it.showLayout()
    }

    val contentFragmentContainerId: Int = R.id.contentFrame

    // Any fragment already in contentFrame, such as one restored after recreation, is removed so
    // MoreMenuFragment is not added on top of it.
    supportFragmentManager.findFragmentById(contentFragmentContainerId)?.let {
      supportFragmentManager.beginTransaction().remove(it).commit()
    }

    val moreMenuFragment = MoreMenuFragment()

    // Create fragment.
    supportFragmentManager.beginTransaction().add(contentFragmentContainerId,
        moreMenuFragment).commit()

    val bundle = intent.extras
    val navigationController = navigationControllerFactory.create(this)
    // Without extras only the menu is shown.
    if (bundle == null) {
      return
    }
    // getInt returns 0 when the key is absent; types other than NEIGHBOR_MAP and EVENTS leave the
    // menu showing.
    val topLevelContentType = ApiConstants.TopLevelContentType.getType(bundle.getInt(INTENT_TOP_LEVEL_CONTENT_TYPE))
    when (topLevelContentType) {
      ApiConstants.TopLevelContentType.NEIGHBOR_MAP -> navigationController.loadNeighborhoodMap()
      ApiConstants.TopLevelContentType.EVENTS -> navigationController.loadEvents()
      else -> {
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Prevent animation when moving between tabs.
    overridePendingTransition(0, 0)

    // Only a GO_TO_MENU extra set to true goes back to the menu; otherwise the current page stays.
    if (!intent.getBooleanExtra("GO_TO_MENU", /* defaultValue */ false)) {
      return
    }

    val contentFragmentContainerId: Int = R.id.contentFrame
    // Pops one back stack entry to leave the page shown over the menu.
    supportFragmentManager.findFragmentById(contentFragmentContainerId)?.let {
      // Do not pop the backstack if we are already on the main more page
      if (it !is MoreMenuFragment) supportFragmentManager.popBackStack()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()

    // Like onNewIntent, this drops the transition animation when leaving the tab.
    overridePendingTransition(0, 0)
  }

  override fun onResume() {
    super.onResume()

    navigationPresenter?.run {
      refreshMoreMenuBadge(this@MoreMenuActivity)
      refreshNotificationAndSurveyBadges()
      requestAccessibilityFocus(BottomNavigationPresenter.NavigationTab.MORE)
      subscribeToNavBadgeStream(this@MoreMenuActivity)
    }
  }

  companion object {
    /** Constant for Intent's extras to record selected tab. */
    const val INTENT_TOP_LEVEL_CONTENT_TYPE = "TOP_LEVEL_CONTENT_TYPE"
  }
}
