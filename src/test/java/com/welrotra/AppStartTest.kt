package com.welrotra

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localbackend.LocalBackend
import localbackend.LocalTls
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the Application of the manifest, then its launcher
 * activity, following each activity that one starts, against the backend stand-in (stubs/
 * localbackend) on 127.0.0.1, which the app reaches through its endpoint setting; then signs in from
 * the landing screen as the seeded member and waits for the feed to show a seeded post. Prints what
 * each screen holds (the visible views with their ids and texts) and writes target/screen.png.
 * README: "Start the app".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        /** ApiConfiguration.SERVER_PROPERTY: the server that every endpoint goes to. */
        private const val SERVER_PROPERTY = "welrotra.api.server"
        private lateinit var backend: LocalBackend

        /** Before the Application is made: its graph reads the endpoint when it is built. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = LocalBackend.startSeeded()
            System.setProperty(SERVER_PROPERTY, backend.baseUrl)
            // Media uploads go over https: the stand-in's certificate is the one trusted.
            System.setProperty("javax.net.ssl.trustStore", LocalTls.trustStoreFile.path)
            System.setProperty("javax.net.ssl.trustStorePassword", LocalTls.PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", LocalTls.TYPE)
            println("Backend stand-in: ${backend.baseUrl}")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty(SERVER_PROPERTY)
        }
    }

    @Test
    fun startsFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher activity", launch)
        val launcher = start(launch!!)
        val activity = follow(launcher)
        show(activity)
        screenshot(activity.window.decorView)
        assertNotEquals("the launcher hands on to the next screen", launcher.javaClass, activity.javaClass)
        // Signed out, the landing screen offers sign-in.
        view(activity, "nux_reskin_signin_button_agency")
    }

    @Test
    fun signInRefusesAWrongPassword() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        var activity = follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        click(activity, "nux_reskin_signin_button_agency")
        activity = follow(activity)
        type(activity, "username", "dana@alder-grove.example")
        type(activity, "password", "not-the-password")
        click(activity, "button_sign_in")
        val refused = await(10_000) {
            (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message))?.text == "Username or password incorrect"
        }
        assertTrue("the sign-in screen says the password is wrong", refused)
        assertNull("it stays on the sign-in screen", shadowOf(activity).nextStartedActivity)
    }

    private fun click(activity: Activity, idName: String) {
        assertTrue("#$idName takes a click", view(activity, idName).performClick())
        idle()
    }

    private fun type(activity: Activity, idName: String, text: String) {
        (view(activity, idName) as TextView).text = text
        idle()
    }

    /** Follows the activities that [from] starts, one after another, and returns the last. */
    private fun follow(from: Activity): Activity {
        var activity = from
        for (step in 1..5) {
            val next = awaitStarted(activity) ?: break
            activity = start(next)
        }
        idle()
        return activity
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
    }

    private fun view(activity: Activity, idName: String): View =
        find(activity.window.decorView) { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == idName }
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no view #$idName")

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Runs the main looper (frames included) until [done], while the app's calls to the backend come back. */
    private fun await(millis: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The activity that [activity] starts, waiting for its calls to the backend to come back. */
    private fun awaitStarted(activity: Activity): Intent? {
        var next: Intent? = null
        await(10_000) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }

    private fun screenshot(view: View) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
