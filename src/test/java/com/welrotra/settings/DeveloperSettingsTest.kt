/*
 * Walks a staff account into the developer settings and checks what each tool changes in the
 * running app. The environment sheet repoints the API configuration at the local backend's port
 * and returns to the landing screen. The launch-control list overrides what the app config
 * repository reports, and the blocks demo renders its component screens. Another test shakes the
 * device through the sensor shadow to open the feedback reporter and checks the report that
 * reaches the backend. signInAsStaff marks member 1001 as staff and makes sure an accelerometer
 * exists; openDeveloperSettings builds on it.
 */
package com.welrotra.settings

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrotra.AppTest
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocksdemo.BlocksDemoActivity
import com.welrotra.config.LaunchControlConfig
import com.welrotra.developersettings.FeedbackReporterActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

/**
 * The developer settings of a staff account, from the settings screen's row that only
 * staff sees: the endpoint switcher, the launch controls and the blocks demo; and the feedback that
 * a staff member sends by shaking the device.
 */
class DeveloperSettingsTest : AppTest() {

    @Test
    fun theDeveloperEndpointPointsTheAppAtTheServerSetting() {
        val developer = openDeveloperSettings()
        // tap climbs to the nearest clickable parent, so a label can be passed directly.
        tap(viewWithText(developer, "Environment"))
        assertTrue("the sheet offers the configurations", await { dialogText(developer, "Staging") != null })
        tap(dialogText(developer, "Developer")!!)
        // Read from the injector after the tap, so it reflects the configuration just chosen.
        val configuration = CoreInjectorProvider.injector().apiConfigManager().apiConfiguration
        assertEquals("Developer", configuration.name)
        assertEquals("127.0.0.1:${backend.port}", "${configuration.apiEndpoint.host}:${configuration.apiEndpoint.port}")
        // The app starts over at the landing screen, from which the member signs in again.
        val app = RuntimeEnvironment.getApplication()
        // Drains started intents until one whose class name contains "Landing" appears. The
        // sequence ends at the first null, where any returns false.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className?.contains("Landing") == true })
        // Signing in again shows the new endpoint works end to end.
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
        tap(viewWithText(demo, "Buttons"))
        assertTrue("the buttons demo shows its buttons", await { shows(demo, "Do something cool") })
        // Scrolled down, its buttons read one under the other, each with its word or its icon.
        val buttons = all(view(demo, "switch_button_state").rootView) { it is com.welrotra.blocks.buttons.Button }
            .map { it as com.welrotra.blocks.buttons.Button }
        // Names each blank button by its resource entry name, or "a button" when the lookup fails,
        // for the failure message.
        val blank = buttons.filter { it.text.isNullOrEmpty() && it.icon == null }.map { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("a button") }
        // Requiring more than 40 buttons keeps the check from passing on a list that barely
        // loaded.
        assertTrue("every button carries a word or an icon (${buttons.size} buttons, blank: $blank)", buttons.size > 40 && blank.isEmpty())
        // For each pair, the first view must end no lower than the second begins.
        for ((upper, lower) in listOf("Submit" to "With icon", "Cancel" to "Share", "Share" to "Save")) {
            val above = viewWithText(demo, upper)
            val below = viewWithText(demo, lower)
            assertTrue("$upper reads above $lower", isReadable(above as TextView) && seen(above)!!.bottom <= seen(below)!!.top)
        }
    }

    @Test
    fun aLaunchControlOverriddenInTheListIsWhatTheAppReads() {
        val developer = openDeveloperSettings()
        tap(viewWithText(developer, "Launch Controls"))
        assertTrue(await { shows(developer, "invitation_chaining") })
        // A lambda, so each call reads the repository again. false is the default passed in.
        val chaining = { CoreInjectorProvider.injector().gqlAppConfigRepository().isLaunchControlEnabled(LaunchControlConfig.INVITATION_CHAINING, false) }
        assertTrue("the server turns it on", chaining())
        // The switch sits in the label's parent row.
        val row = viewWithText(developer, "invitation_chaining").parent as View
        (find(row) { it is CompoundButton } as CompoundButton).tap()
        assertTrue(await { shows(developer, "Launch control updated") })
        // The server has the control on, so reading off here shows the override takes precedence.
        assertFalse("the app reads the override", chaining())
        tap(viewWithText(developer, "Undo"))
        // Undo drops the override, and the server's value applies again.
        assertTrue("undone, the app reads it on again", await { chaining() })
    }

    @Test
    fun theRollupsDemoShowsItsCards() {
        val developer = openDeveloperSettings()
        assertTrue(scrollTo(developer, "Blocks component library"))
        tap(viewWithText(developer, "Blocks component library"))
        val demo = follow(developer)
        assertTrue(await { scrollTo(demo, "Rollups") })
        tap(viewWithText(demo, "Rollups"))
        assertTrue("the rollup's first card shows", await { shows(demo, "Card one") })
    }

    @Test
    fun shakingTheDeviceSendsFeedbackWithTheScreenshot() {
        val feed = signInAsStaff()
        // Two shakes, more than half a second apart (the detector's own clock), open the sheet.
        repeat(2) {
            Thread.sleep(600)
            // The x value of 30 is set on top of the z value of 9.8 (gravity).
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(30f, 0f, 9.8f)).build())
            idle()
        }
        assertTrue("the sheet offers feedback", await { dialogText(feed, "Send feedback") != null })
        tap(dialogText(feed, "Send feedback")!!)
        val reporter = follow(feed)
        assertTrue(reporter is FeedbackReporterActivity)
        // Submit is enabled only once the screenshot has uploaded.
        assertTrue("the screenshot uploads", await { view(reporter, "submit").isEnabled })
        type(reporter, "description_edit_text", "Too short")
        click(reporter, "submit")
        // The short description is refused on screen and no report reaches the backend, which the
        // single() below relies on.
        assertTrue(await { shows(reporter, "Please write a longer description") })
        type(reporter, "description_edit_text", "The feed jumps to the top after I react to a post.")
        click(reporter, "submit")
        assertTrue("the backend has the report", await { backend.state.feedbackReports.isNotEmpty() })
        val report = backend.state.feedbackReports.single()
        assertEquals("The feed jumps to the top after I react to a post.", report.body)
        assertEquals("the screenshot is attached", 1, report.mediaIds.size)
        assertTrue(await { reporter.isFinishing })
    }

    /**
     * A getter, so the service is fetched again on each use.
     */
    private val sensors get() = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun signInAsStaff(): Activity {
        // Staff status is set in the backend before sign-in, so the session starts as staff.
        backend.state.staff += 1001L
        // The device's accelerometer, which the screens of a staff account listen to for shakes.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build())
        }
        return signIn()
    }

    private fun openDeveloperSettings(): Activity {
        val feed = signInAsStaff()
        click(feed, "bottom_nav_more")
        val more = follow(feed)
        assertTrue(await { shows(more, "Settings") })
        tap(viewWithText(more, "Settings"))
        val settings = follow(more)
        assertTrue("staff sees the row", await { scrollTo(settings, "Developer settings") })
        tap(viewWithText(settings, "Developer settings"))
        val developer = follow(settings)

        // Waiting for the dogfooding notice makes sure the screen has loaded before tests tap its
        // rows.
        assertTrue(await { shows(developer, "Dogfooding is enabled.") })
        return developer
    }

    /**
     * Only dialog fragments, nested ones included, are searched, not the activity's own window.
     * endsWith also matches labels that carry a prefix.
     */
    private fun dialogText(activity: Activity, text: String): View? =
        dialogs((activity as FragmentActivity).supportFragmentManager).mapNotNull { it.dialog?.window?.decorView }
            .firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text?.toString()?.endsWith(text) == true } }

    /**
     * Collects the dialog fragments at this level and in each child manager, recursively, since a
     * sheet may be hosted by a nested fragment.
     */
    private fun dialogs(fragments: FragmentManager): List<DialogFragment> =
        fragments.fragments.filterIsInstance<DialogFragment>() + fragments.fragments.flatMap { dialogs(it.childFragmentManager) }

    private fun tap(view: View) {
        var target: View? = view
        // Climbs to the nearest ancestor with isClickable set. If none is found, target!! throws.
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("${(view as? TextView)?.text} takes a tap", target!!.tap())
        idle()
    }
}
