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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does: the Application of the manifest, then its launcher
 * activity, following each activity that one starts, against the backend stand-in (stubs/
 * localbackend) on 127.0.0.1, which the app reaches through its endpoint setting. Prints what the
 * last screen holds (the visible views with their ids and texts) and writes target/screen.png.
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
        var activity = launcher
        for (step in 1..5) {
            val next = awaitStarted(activity) ?: break
            activity = start(next)
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
        screenshot(activity.window.decorView)
        assertNotEquals("the launcher hands on to the next screen", launcher.javaClass, activity.javaClass)
    }

    /** The activity that [activity] starts, waiting for its calls to the backend to come back. */
    private fun awaitStarted(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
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
