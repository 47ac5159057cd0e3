package com.welrotra.settings

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity
import com.welrotra.settings.feed.FeedSettingsFragment
import com.welrotra.settings.feed.FeedSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Settings and signing out, from the settings screen that the feed's More tab
 * opens.
 */
class SettingsTest : AppTest() {

    @Test
    fun signOutFromSettings() {
        val settings = openSettings()
        assertTrue(scrollDownTo(settings, "Sign out"))
        tap(viewWithText(settings, "Sign out"))
        assertTrue("the sheet asks to confirm", await { dialogText(settings, "Yes, sign out") != null })
        tap(dialogText(settings, "Yes, sign out")!!)
        val landing = follow(settings)
        assertTrue("the landing screen offers sign-in again", await { shows(landing, "Sign in") || runCatching { view(landing, "nux_reskin_signin_button_agency") }.isSuccess })
        assertFalse("the app holds no session", CoreInjectorProvider.injector().authStore().isLoggedIn())
    }

    @Test
    fun feedPreferencesChooseTheFeedOrder() {
        // The feed settings' video autoplay switch shows where the configuration turns it on.
        backend.state.featureFlags += listOf("autoplay_feed_settings", "video_autoplay_override")
        val settings = openSettings()
        tap(viewWithText(settings, "Feed settings"))
        val feedSettings = follow(settings)
        assertTrue("the feed orders are offered", await { shows(feedSettings, "Top posts") })
        val recent = viewWithText(feedSettings, "Recent activity") as RadioButton
        assertTrue("the stored order is checked", recent.isChecked)
        tap(viewWithText(feedSettings, "Top posts"))
        assertTrue("the stand-in keeps the chosen order",
            await { backend.state.feedPreferences[1001L]?.orderingMode == "TOP_POSTS" })
        assertTrue((viewWithText(feedSettings, "Top posts") as RadioButton).isChecked)
        // Video autoplay: turned on, then off, each read back when the screen opens again.
        var screen = feedSettings
        for (on in listOf(true, false)) {
            val switch = view(screen, "video_autoplay_switch") as CompoundButton
            assertTrue("the switch reads the stored choice", await { switch.isChecked != on })
            // The screen drops a change while one of its requests is on its way (the ordering's, its fetches).
            assertTrue("the screen has its answers", await { settled(screen) })
            // A switch toggles on a tap; it has no click listener, so the tap's return says nothing.
            switch.tap()
            idle()
            assertTrue("the stand-in keeps it", await { backend.state.feedPreferences[1001L]?.videoAutoplay == if (on) "enabled" else "disabled" })
            screen.finish()
            idle()
            tap(viewWithText(settings, "Feed settings"))
            screen = follow(settings)
            assertTrue("the screen reads it back", await { (view(screen, "video_autoplay_switch") as CompoundButton).isChecked == on })
        }
    }

    /** Whether the feed settings screen has no request on its way. */
    private fun settled(screen: Activity): Boolean {
        val fragment = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FeedSettingsFragment>().single()
        val viewModel = FeedSettingsFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(fragment) as Lazy<*>
        return withState(viewModel.value as FeedSettingsViewModel) { it.request !is Loading }
    }

    @Test
    fun privacySettingsShareRecommendationsWithAnyone() {
        val settings = openSettings()
        tap(viewWithText(settings, "Privacy settings"))
        val privacy = follow(settings)
        val label = view(privacy, "currentRecommendationsSettingLabel") as TextView
        assertTrue("the stored setting is read", await { label.visibility == View.VISIBLE })
        tap(view(privacy, "recommendationsVisibilitySetting"))
        // The sheet's list shows one option at a time: scroll it to the last.
        (privacy as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.options_layout) }
            .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        assertTrue("the sheet offers the choices", await { dialogText(privacy, "Anyone on Welrotra") != null })
        tap(dialogText(privacy, "Anyone on Welrotra")!!)
        assertTrue("the stand-in keeps the choice",
            await { backend.state.privacySettings[1001L]?.get("share_recommendations_publicly") == true })
        assertTrue("the screen shows it", await { label.text.toString() == "Anyone on Welrotra" })
    }

    @Test
    fun notificationSettingsOpenInTheWebViewAtTheBackend() {
        val page = openWebPage("Notifications")
        assertTrue("the title names the page", shows(page.first, "Notification settings"))
        assertTrue(page.second, page.second.contains("127.0.0.1:${backend.port}/settings/notifications/"))
    }

    @Test
    fun accountSettingsOpenInTheWebViewAtTheBackend() {
        val page = openWebPage("Account settings")
        assertTrue(page.second, page.second.contains("127.0.0.1:${backend.port}/settings/account\""))
    }

    @Test
    fun theDeactivateLinkOpensItsPageInTheWebViewAtTheBackend() {
        signIn()
        // Nothing in the app links here: the link comes from outside (the account page on the web).
        val page = webPage(open("https://neighbors.example/deactivate/"))
        assertTrue("the title names the page", shows(page.first, "Deactivate account"))
        assertTrue(page.second, page.second.contains("127.0.0.1:${backend.port}/deactivate/"))
    }

    @Test
    fun licencesListTheAppsLibraries() {
        val settings = openSettings()
        tap(row(settings, "Licenses"))
        val licences = follow(settings)
        assertTrue(shows(licences, "io.reactivex.rxjava2:rxjava"))
    }

    @Test
    fun adPrivacyConsentAsksBothAgreementsAndSavesTheAdChoices() {
        backend.state.adConsentAsked += 1001L
        // The feed opens the consent screen over itself for a member whom the backend asks, by the
        // session that it holds when it opens: one that an earlier test fetched, the next time.
        val consent = signIn().takeIf { it is AdPrivacyConsentActivity } ?: signIn()
        assertTrue(consent is AdPrivacyConsentActivity)
        assertTrue(await { shows(consent, "Dana, your privacy choices") })
        toggle(consent, "privacy_agreement_checkbox")
        click(consent, "continue_button")
        assertTrue("the unticked agreement is named", await { find(consent.window.decorView) { it.id == R.id.ad_agreement_error } != null })
        assertFalse(consent.isFinishing)
        toggle(consent, "ad_agreement_checkbox")
        click(consent, "edit_settings_selector")
        assertTrue(await { find(consent.window.decorView) { it.id == R.id.ad_based_interests_switch } != null })
        toggle(consent, "ad_based_interests_switch")
        click(consent, "continue_button")
        assertTrue("the backend keeps the choices", await { backend.state.adPrivacySettings[1001L] == mapOf(1 to 1, 2 to 2) })
        assertTrue(await { consent.isFinishing })
    }

    /**
     * Opens the settings row [title], whose page the web view loads after signing in to the web
     * at the backend; returns the screen and the script that signs in and names the page.
     */
    private fun openWebPage(title: String): Pair<Activity, String> {
        val settings = openSettings()
        tap(row(settings, title))
        return webPage(follow(settings))
    }

    /** The web view of [page] after signing in to the web at the backend, as [openWebPage] returns it. */
    private fun webPage(page: Activity): Pair<Activity, String> {
        val web = view(page, "webview") as WebView
        assertEquals(backend.baseUrl + "/embedded_webview/session", shadowOf(web).lastLoadedUrl)
        // The sign-in page has loaded, as a browser reports it: the app hands it the session.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        return page to shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
    }

    /** Taps a check box or switch, which takes the tap without a click listener. */
    private fun toggle(activity: Activity, idName: String) {
        val box = view(activity, idName) as CompoundButton
        val was = box.isChecked
        box.tap()
        idle()
        assertTrue(box.isChecked != was)
    }

    private fun row(activity: Activity, title: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString() == title && it.id == R.id.title }
            ?: throw AssertionError("no row $title")

    /** Signs in to the feed and opens the settings screen from its More tab. */
    private fun openSettings(): Activity {
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue("the More menu offers the settings", await { shows(more, "Settings") })
        tap(viewWithText(more, "Settings"))
        val settings = follow(more)
        assertTrue("the settings screen lists its rows", await { scrollDownTo(settings, "Sign out") })
        val list = view(settings, "settings_list") as RecyclerView
        list.scrollToPosition(0)
        idle()
        show(settings)
        return settings
    }

    /**
     * Scrolls the settings list to its last row, as a member does, and draws the screen as it does
     * after a scroll (a row bound while scrolling lays its words out when drawn).
     */
    private fun scrollDownTo(settings: Activity, text: String): Boolean {
        val list = view(settings, "settings_list") as RecyclerView
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        idle()
        show(settings)
        return shows(settings, text)
    }

    private fun dialogText(activity: Activity, text: String): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }
            .firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text?.toString()?.contains(text) == true } }

    /** Taps [view] as a finger does: the nearest view that takes clicks, itself or a parent. */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("${(view as? TextView)?.text} takes a tap", target!!.tap())
        idle()
    }
}
