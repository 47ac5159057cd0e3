/*
 * Hosts a report-member page whose left and right toolbar actions each pair a label with a
 * JavaScript snippet that is run in the page's webview. The back press runs the left snippet, and
 * a tap on the right menu button runs the right one. setNavItemState replaces both items and then
 * refreshes the navigation icon and the right item's visibility on the UI thread. The right item
 * exists only after onCreateOptionsMenu has run. The mute and report callbacks each finish the
 * activity with their own result code and a boolean extra.
 */
package com.welrotra.web.customwebviews

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewFragment
import java.util.Locale

class ReportMemberWebviewFragment : GenericWebviewFragment() {
  data class NavItem(val text: NavItemText, val js: String)

  enum class NavItemText {
    BACK, CANCEL, CLOSE, HIDE
  }

  private lateinit var navItemRight: MenuItem
  private lateinit var navItemRightButton: Button
  /**
   * A null item means no action is set: the right item is hidden, and the left shows the close
   * icon while back finishes the activity.
   */
  private var rightNav: NavItem? = null
  private var leftNav: NavItem? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)

    // Unless state was set earlier, leftNav is null here, so the close icon is shown.
    setNavItemLeft()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.report_member_navbar_menu, menu)
    initNavItemRight(menu)
  }

  override fun onBackPressed() {
    // Finish only when the left nav's script could not be run.
    leftNav?.let { leftNav ->
      view?.findViewById<WebView>(R.id.webview)?.loadUrl("$PRE_JAVASCRIPT ${leftNav.js}")
    } ?: lifecycleActivity?.finishAfterTransition()
  }

  /**
   * For example, left "Back" with jsLeft "goBack()" gives NavItem(BACK, "goBack()"), while a null
   * js for a side clears that side.
   */
  fun setNavItemState(left: String? = null, right: String? = null, jsLeft: String? = null, jsRight: String? = null) {
    leftNav = getNavItem(left, jsLeft)
    rightNav = getNavItem(right, jsRight)

    setNavItemLeft()
    setNavItemRight()
  }

  /**
   * Call this to indicate if the member has been muted.
   */
  fun onMemberMuted(muted: Boolean) {
    val intent = Intent().apply {
      putExtra("muted", muted)
    }
    lifecycleActivity?.setResult(GenericWebviewFragment.REPORT_MEMBER_MUTED_RESULT_CODE, intent)
    lifecycleActivity?.finish()
  }

  /**
   * Call this to indicate if the member has been reported.
   */
  fun onMemberReported(reported: Boolean) {
    val intent = Intent().apply {
      putExtra("reported", reported)
    }
    lifecycleActivity?.setResult(GenericWebviewFragment.REPORT_MEMBER_REPORTED_RESULT_CODE, intent)
    lifecycleActivity?.finish()
  }

  fun openGuidelines() {
    browser.openHelpLink("community-guidelines")
  }

  private fun getNavItem(text: String?, js: String?): NavItem? {
    // Case-insensitive match under Locale.US, so "hide" maps to HIDE. A null or unknown label
    // yields null.
    val itemText = NavItemText.values().firstOrNull({ it.name.toLowerCase(Locale.US) == text?.toLowerCase(Locale.US) })
    return if (itemText != null && js != null) NavItem(itemText, js) else null
  }

  private fun initNavItemRight(menu: Menu) {
    navItemRight = menu.findItem(R.id.nav_item_right)
    navItemRightButton = navItemRight.actionView.findViewById<View>(R.id.nav_button) as Button
    navItemRightButton
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(view: View) {
            // The tap is ignored when no right item is set or the fragment has no view.
            val rightNav = rightNav ?: return
            val webView = this@ReportMemberWebviewFragment.view?.findViewById<WebView>(R.id.webview) ?: return
            webView.loadUrl("$PRE_JAVASCRIPT ${rightNav.js}")
          }
        })
  }

  private fun setNavItemRight() {
    lifecycleActivity?.runOnUiThread(object : Runnable {
      override fun run() {
        // navItemRight is lateinit and assigned in onCreateOptionsMenu, so this throws if it runs
        // before the menu is created.
        navItemRight.setVisible(rightNav != null)
      }
    })
  }

  private fun setNavItemLeft() {
    lifecycleActivity?.runOnUiThread(object : Runnable {
      override fun run() {
        val leftNavItem = leftNav
        // Only BACK gets the back arrow. CANCEL, CLOSE, HIDE or no item all get the close icon.
        setNavigationIcon(ResourcesCompat.getDrawable(resources,
            if (leftNavItem != null && leftNavItem.text == NavItemText.BACK) R.drawable.blocks_icon_nav_back else R.drawable.blocks_icon_nav_close, null))
      }
    })
  }

  companion object {
    private const val PRE_JAVASCRIPT = "javascript:"
  }
}
