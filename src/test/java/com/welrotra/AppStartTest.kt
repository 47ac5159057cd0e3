/*
 * Checks three ways into the app against the local backend: the signed-out landing screen, a
 * refused sign-in, and the emailed sign-in link. Each test builds its own chain of activities with
 * AppTest's launch, signIn and follow helpers, so only the backend's state, started once for the
 * class, carries between tests.
 */
package com.welrotra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app from its launcher against the backend stand-in, prints what each screen holds and
 * writes target/screen.png; signs in (README: "Start the app").
 */
class AppStartTest : AppTest() {

    @Test
    fun startsFromTheLauncher() {
        val activity = launch()
        show(activity)
        screenshot(activity.window.decorView)
        // Signed out, the landing screen offers sign-in, in words on its button.
        val signIn = view(activity, "nux_reskin_signin_button_agency")
        seenOrFail(signIn)
        assertEquals("Sign in", (signIn as TextView).text.toString())
    }

    @Test
    fun signInRefusesAWrongPassword() {
        var activity = launch()
        click(activity, "nux_reskin_signin_button_agency")
        activity = follow(activity)
        type(activity, "username", "dana@alder-grove.example")
        type(activity, "password", "not-the-password")
        click(activity, "button_sign_in")
        // A wrong password is reported by a toast. The null-safe chain reads its toast_message
        // text and stays false until such a toast exists.
        val refused = await {
            (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message))?.text == "Username or password incorrect"
        }
        assertTrue("the sign-in screen says the password is wrong", refused)
        // A null next activity means the sign-in screen started nothing.
        assertNull("it stays on the sign-in screen", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theEmailedLinkSignsInToTheFeed() {
        val activity = signIn()
        await { shows(activity, "Lost cat near the park") }
        show(activity)
        screenshot(activity.window.decorView)
        assertTrue("the feed shows the seeded posts", shows(activity, "Lost cat near the park"))
    }

    private fun screenshot(view: View) {
        // A view that is not yet laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The target directory must exist; show(), called just before, makes it when it creates
        // target/screens.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
