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
        view(onboarding, "bo_business_address").requestFocus()
        await(2_000) { false }
        show(onboarding)
        val search = view(onboarding, "streetAddress") as android.widget.SearchView
        search.setQuery("14 Hill Road", false)
        await(2_000) { false }
        show(onboarding)
        var row: android.view.View? = viewWithText(onboarding, "14 Hill Road")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
        row!!.performClick()
        await(2_000) { false }
        show(onboarding)
        click(onboarding, "bo_next_button")
        await(3_000) { false }
        show(onboarding)
    }
}
