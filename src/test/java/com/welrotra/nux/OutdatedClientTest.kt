/*
 * Raises the backend's minimum version code one above this build's, so the launch is routed to
 * OutdatedClientActivity. It then checks the message, and that the button starts a view intent for
 * the store page.
 */
package com.welrotra.nux

import android.content.Intent
import com.welrotra.AppTest
import com.welrotra.BuildConfig
import com.welrotra.exception.activity.OutdatedClientActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The forced-update screen: the launcher opens it when the device configuration refuses this version. */
class OutdatedClientTest : AppTest() {

    @Test
    fun anOutdatedClientIsSentToTheUpdateScreen() {
        backend.state.minimumVersionCode = BuildConfig.VERSION_CODE + 1
        val screen = launch()
        assertEquals(OutdatedClientActivity::class.java, screen.javaClass)
        assertTrue("the screen says so", shows(screen, "no longer supported"))
        click(screen, "outdatedClientButton")
        val store = awaitStarted(screen)
        assertEquals("Update opens the app's store page", Intent.ACTION_VIEW, store?.action)
        // The store link carries the app's language as hl=en.
        assertTrue(store!!.dataString!!.contains("hl=en"))
    }
}
