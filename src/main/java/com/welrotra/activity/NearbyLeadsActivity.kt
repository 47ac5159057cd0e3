/*
 * Shows a feed list fragment under a support toolbar, with the bottom navigation bar on the MORE
 * tab. onCreate fills the content frame with the fragment built from the intent extras, sets the
 * toolbar, then creates the navigation controller and presenter. onCreateOptionsMenu inflates the
 * menu and builds toolbar action presenters from it, and onResume repopulates those presenters and
 * refreshes the navigation badges.
 */
package com.welrotra.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.fragment.FeedRecyclerFragment
import com.welrotra.view.ActionBarSearchPresenter
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.newsfeed.ToolbarActionPresenter
import javax.inject.Inject

/**
 * Displays a list of Message Leads.
 */
class NearbyLeadsActivity : BaseWelrotraActivity() {

  @Inject lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject lateinit var navigationControllerFactory: NavigationController.Factory
  @Inject lateinit var topLevelActivityActionBarUtil: TopLevelActivityActionBarUtil

  @Inject lateinit var tracking: Tracking

  /**
   * Set in onCreate, so the resume and menu callbacks can use it without null checks.
   */
  private lateinit var navigationPresenter: BottomNavigationPresenter
  private lateinit var navigationController: NavigationController
  /**
   * Stays empty until onCreateOptionsMenu runs, so a resume before the menu exists populates
   * nothing.
   */
  private var toolbarActionPresenters: List<ToolbarActionPresenter> = emptyList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_nearby_leads)

    // Add the feed fragment
    val feedRecyclerFragment = FeedRecyclerFragment().apply { arguments = intent.extras }
    // On recreation the fragment manager restores the fragment already in contentFrame, so it is
    // only added on a fresh start.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().apply {
        replace(R.id.contentFrame, feedRecyclerFragment)
        commit()
      }
    }

    // Set up the Action Bar
    val actionBarToolbar = findViewById<Toolbar>(R.id.actionBarToolbar)
    setSupportActionBar(actionBarToolbar)
    navigationController = navigationControllerFactory.create(this)

    // Now we care about the bottom navigation bar
    navigationPresenter = navigationPresenterFactory.create(this, BottomNavigationPresenter.NavigationTab.MORE)
    navigationPresenter.showLayout()
  }

  override fun onResume() {
    super.onResume()

    toolbarActionPresenters.forEach { it.populate() }

    navigationPresenter.run {
      refreshNotificationAndSurveyBadges()
      requestAccessibilityFocus(BottomNavigationPresenter.NavigationTab.MORE)
      subscribeToNavBadgeStream(this@NearbyLeadsActivity)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // With no menu, nothing is inflated and the toolbar presenters stay empty.
    if (menu == null) return true

    menuInflater.inflate(R.menu.notification_activity_menu, menu)
    // Inflate the menu item views into place
    this.toolbarActionPresenters = topLevelActivityActionBarUtil.createPresenters(
        menu, this, navigationController
    )

    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // Always ensure the search menu item gets populated.
    ActionBarSearchPresenter(this, tracking, navigationController)
    return super.onPrepareOptionsMenu(menu)
  }
}
