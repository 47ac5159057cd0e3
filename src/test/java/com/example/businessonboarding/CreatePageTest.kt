package com.example.businessonboarding

import com.welrotra.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class CreatePageTest : AppTest() {

    private fun shown(activity: android.app.Activity, idName: String) = runCatching { view(activity, idName) }.isSuccess

    @Test
    fun createPageAsksForTheNameThenTheAddress() {
        signInWithoutStarting()
        val intent = BusinessOnboardingNavigatorImpl().getBusinessOnboardingIntent(
            RuntimeEnvironment.getApplication(), null, null, false, false)
        val onboarding = start(intent)
        assertTrue("the flow starts at the page's name", await { shown(onboarding, "bo_business_name") })
        await(1_500) { false } // the check that the member may make a page comes back
        assertTrue("the member may make a page", view(onboarding, "bo_next_button").isEnabled)
        type(onboarding, "bo_business_name", "Hill Road Bikes")
        click(onboarding, "bo_next_button")
        assertTrue("the address comes next", await { shown(onboarding, "bo_business_address") })
    }
}
