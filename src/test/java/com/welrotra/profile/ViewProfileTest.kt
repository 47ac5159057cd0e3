package com.welrotra.profile

import com.welrotra.AppTest
import com.welrotra.application.CoreInjectorProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Profiles (job A9): a neighbour's profile, opened with the intent that the app's profile navigator builds. */
class ViewProfileTest : AppTest() {

    @Test
    fun neighboursProfileShowsTheirNameAndBiography() {
        signInWithoutStarting()
        val intent = CoreInjectorProvider.injector().profileNavigator().getProfileIntent(RuntimeEnvironment.getApplication(), 1002)
        val profile = start(intent)
        assertTrue("the profile names the neighbour", await { shows(profile, "Omar Lind") })
        assertTrue("it shows their biography", shows(profile, "Cyclist, baker"))
    }
}
