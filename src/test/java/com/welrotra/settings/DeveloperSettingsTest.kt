package com.welrotra.settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrotra.AppTest
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocksdemo.BlocksDemoActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The developer settings (job A15) of a staff account, from the settings screen's row that only
 * staff sees: the endpoint switcher and the blocks demo.
 */
class DeveloperSettingsTest : AppTest() {

    @Test
    fun theDeveloperEndpointPointsTheAppAtTheServerSetting() {
        val developer = openDeveloperSettings()
        tap(viewWithText(developer, "Environment"))
        assertTrue("the sheet offers the configurations", await { dialogText(developer, "Staging") != null })
        tap(dialogText(developer, "Developer")!!)
        val configuration = CoreInjectorProvider.injector().apiConfigManager().apiConfiguration
        assertEquals("Developer", configuration.name)
        assertEquals("127.0.0.1:${backend.port}", "${configuration.apiEndpoint.host}:${configuration.apiEndpoint.port}")
        // The app starts over at the landing screen, from which the member signs in again.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className?.contains("Landing") == true })
        assertTrue("the app still signs in at the server setting", signIn() is MainFeedActivity)
    }

    @Test
    fun theBlocksDemoOpensFromTheDeveloperSettings() {
        val developer = openDeveloperSettings()
        assertTrue(scrollTo(developer, "Blocks component library"))
        tap(viewWithText(developer, "Blocks component library"))
        val demo = follow(developer)
        assertTrue(demo is BlocksDemoActivity)
        assertTrue("the demo lists the components", await { shows(demo, "Styles") && shows(demo, "Colors") })
    }

    private fun openDeveloperSettings(): Activity {
        backend.state.staff += 1001L
        val feed = signIn()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Settings") })
        tap(viewWithText(more, "Settings"))
        val settings = follow(more)
        assertTrue("staff sees the row", await { shows(settings, "Developer settings") })
        tap(viewWithText(settings, "Developer settings"))
        val developer = follow(settings)

        assertTrue(await { shows(developer, "Dogfooding is enabled.") })
        return developer
    }

    private fun dialogText(activity: Activity, text: String): View? =
        dialogs((activity as FragmentActivity).supportFragmentManager).mapNotNull { it.dialog?.window?.decorView }
            .firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text?.toString() == text } }

    private fun dialogs(fragments: FragmentManager): List<DialogFragment> =
        fragments.fragments.filterIsInstance<DialogFragment>() + fragments.fragments.flatMap { dialogs(it.childFragmentManager) }

    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("${(view as? TextView)?.text} takes a tap", target!!.performClick())
        idle()
    }
}
