package com.welrotra.registration

import android.Manifest
import android.app.Activity
import android.provider.Settings
import com.welrotra.AppTest
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location-permission prompt, started with the intent that the feed navigator's
 * launchUserLocationPermission builds (the location pickers open it). Allowing asks the system for
 * the location; a member who refused it before is sent to the app's settings; "No thanks" closes it.
 */
class LocationPermissionTest : AppTest() {

    private fun prompt(feed: Activity): Activity {
        UserLocationPermissionActivity.startActivity(feed)
        val opened = generateSequence { shadowOf(feed).nextStartedActivity }
        return start(opened.first { it.component?.className == UserLocationPermissionActivity::class.java.name })
    }

    @Test
    fun thePromptAsksForTheLocationOrSendsARefuserToTheSettings() {
        val feed = signIn()
        val prompt = prompt(feed)
        assertEquals(UserLocationPermissionActivity::class.java, prompt.javaClass)
        assertTrue(shows(prompt, "Share your location?"))
        click(prompt, "allow_location_button")
        assertTrue("the system is asked for the location",
            shadowOf(prompt).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(prompt.isFinishing)

        // Refused once: the system will not ask again, so the prompt leads to the app's settings.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val again = prompt(feed)
        assertTrue(shows(again, "Location is off for this app. Turn it on in its settings."))
        clickText(again, "Go to settings")
        val settings = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + again.packageName, settings.dataString)

        val third = prompt(feed)
        click(third, "no_thanks_button")
        assertTrue("no thanks closes the prompt", third.isFinishing)
    }
}
