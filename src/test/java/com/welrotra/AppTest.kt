package com.welrotra

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import localbackend.BackendState
import localbackend.LocalBackend
import localbackend.LocalTls
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Runs the app the way its users do: the manifest's Application, its launcher or a link that the
 * manifest routes, and each activity that one starts, against the backend stand-in (stubs/
 * localbackend) on 127.0.0.1, which the app reaches through its endpoint setting. The tests of the
 * jobs drive the screens from here, by view id and text, and read and tap only what a member sees:
 * a view drawn with a non-empty visible rect in its window, a text that no other text is drawn over
 * (scrolled into view first, as a member scrolls).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        /** ApiConfiguration.SERVER_PROPERTY: the server that every endpoint goes to. */
        private const val SERVER_PROPERTY = "welrotra.api.server"
        lateinit var backend: LocalBackend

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

    /** Starts the launcher activity and follows it to the screen it hands on to. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher activity", launch)
        return follow(start(launch!!))
    }

    /** Opens [link] as a browser or mail app does: the manifest routes it to an activity. */
    fun open(link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)
        assertNotNull("the manifest routes $link", target)
        intent.setClassName(app.packageName, target!!.activityInfo.name)
        return follow(start(intent))
    }

    /** Signs the seeded member in from the link that the backend emails, and returns the screen it shows. */
    fun signIn(): Activity = open(backend.signInLink(BackendState.SEEDED_EMAIL))

    fun click(activity: Activity, idName: String) {
        // A view that the screen's calls to the backend bring in may come a little later on a busy machine.
        if (runCatching { view(activity, idName) }.isFailure) await { runCatching { view(activity, idName) }.isSuccess }
        assertTrue("#$idName takes a click", view(activity, idName).tap())
        idle()
    }

    fun clickText(activity: Activity, text: String) {
        assertTrue("\"$text\" takes a click", viewWithText(activity, text).tap())
        idle()
    }

    fun type(activity: Activity, idName: String, text: String) {
        (view(activity, idName).also { seenOrFail(it) } as TextView).text = text
        idle()
    }

    /** Taps this view as a member does: only where it is drawn on the screen (scrolled to first). */
    fun View.tap(): Boolean {
        seenOrFail(this)
        return performClick()
    }

    /** Follows the activities that [from] starts, one after another, and returns the last. */
    fun follow(from: Activity): Activity {
        var activity = from
        for (step in 1..6) {
            val next = awaitStarted(activity) ?: break
            activity = start(next)
        }
        idle()
        return activity
    }

    /** Prints what the screen holds and writes its picture to target/screens/<Activity>.png. */
    fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $file")
    }

    fun view(activity: Activity, idName: String): View =
        find(activity.window.decorView) { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == idName }
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no view #$idName")

    /** The view that shows [text] where a member reads it; fails, saying why, where none does. */
    fun viewWithText(activity: Activity, text: String): View =
        readable(activity.window.decorView, text)
            ?: (if (scrollTo(activity, text)) readable(activity.window.decorView, text) else null)
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no \"$text\"${unreadable(activity.window.decorView, text)}")

    fun shows(activity: Activity, text: String): Boolean = readable(activity.window.decorView, text) != null

    /**
     * A text view under [root] holding [text], drawn where a member reads it (scrolled to if need be),
     * or a collapsing bar that draws it as its title.
     */
    fun readable(root: View, text: String): View? {
        val holding = all(root) { it is TextView && it.text?.toString()?.contains(text) == true }.map { it as TextView }
        holding.firstOrNull { isReadable(it) }?.let { return it }
        all(root) { it is CollapsingToolbarLayout && it.isTitleEnabled && it.title?.contains(text) == true }
            .firstOrNull { seen(it) != null }?.let { return it }
        drawFrames(root)
        holding.firstOrNull { isReadable(it) }?.let { return it }
        for (view in holding) {
            scrollIntoView(view)
            if (isReadable(view)) return view
        }
        return null
    }

    /** Why the text views holding [text] can't be read (for a failure's message). */
    fun unreadable(root: View, text: String): String =
        all(root) { it is TextView && it.text?.toString()?.contains(text) == true }.joinToString("") {
            val rect = Rect().also { r -> it.getGlobalVisibleRect(r) }
            val over = overlapping(it as TextView)
            "; in a ${it.width}x${it.height} view at ${rect.toShortString()}" +
                (over?.let { o -> ", under \"${o.text}\"" } ?: if (seen(it) == null) ", not on the screen" else "")
        }

    /** Where [view] is drawn in its window, or null where a member can't see it. */
    fun seen(view: View): Rect? {
        if (!view.isShown) return null
        val rect = Rect()
        return rect.takeIf { view.getGlobalVisibleRect(it) && !it.isEmpty }
    }

    fun seenOrFail(view: View) {
        if (seen(view) == null) drawFrames(view.rootView)
        if (seen(view) == null) scrollIntoView(view)
        val rect = Rect().also { view.getGlobalVisibleRect(it) }
        assertNotNull("${describe(view)} is drawn on the screen (${view.width}x${view.height} at ${rect.toShortString()})", seen(view))
    }

    private fun describe(view: View): String =
        (if (view.id != View.NO_ID) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
            ?: (view as? TextView)?.text?.let { "\"$it\"" } ?: view.javaClass.simpleName

    /** The rect that [view]'s lines are drawn in, clipped to what shows of it; null where nothing shows. */
    fun textRect(view: TextView): Rect? {
        val visible = seen(view) ?: return null
        val layout = view.layout ?: return null
        if (view.text.isNullOrEmpty() || layout.lineCount == 0) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val left = (0 until layout.lineCount).minOf { layout.getLineLeft(it) }.toInt()
        val right = (0 until layout.lineCount).maxOf { layout.getLineRight(it) }.toInt()
        val x = at[0] + view.totalPaddingLeft - view.scrollX
        val y = at[1] + view.totalPaddingTop - view.scrollY
        val rect = Rect(x + left, y + layout.getLineTop(0), x + right, y + layout.getLineBottom(layout.lineCount - 1))
        return rect.takeIf { it.intersect(visible) && !it.isEmpty }
    }

    /** Another text drawn over [view]'s, if any (one that an opaque view holding [view] covers is not seen). */
    fun overlapping(view: TextView): TextView? {
        val mine = textRect(view) ?: return null
        return all(view.rootView) { it is TextView && it !== view }.firstOrNull { other ->
            val both = textRect(other as TextView)?.let { Rect(it) }
            both != null && both.intersect(mine) && !both.isEmpty && !hiddenUnder(other, view, both)
        } as TextView?
    }

    /** Whether [area] of [other] lies under an opaque view that holds [view] and is drawn after [other]. */
    private fun hiddenUnder(other: View, view: View, area: Rect): Boolean {
        val branch = generateSequence(other) { it.parent as? View }.toList()
        var child = view
        var opaque = false
        while (true) {
            val background = child.background
            opaque = opaque || (background != null && background.opacity == PixelFormat.OPAQUE && seen(child)?.contains(area) == true)
            val parent = child.parent as? ViewGroup ?: return false
            val at = branch.indexOf(parent)
            if (at > 0) return opaque && parent.indexOfChild(child) > parent.indexOfChild(branch[at - 1])
            child = parent
        }
    }

    /**
     * Draws [root] twice, as the device draws its frames: Robolectric draws none, so a pager's or a
     * scroller's animated scroll (which moves on as each frame is drawn) would never end.
     */
    fun drawFrames(root: View) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        repeat(2) {
            root.draw(Canvas(bitmap))
            idle()
        }
    }

    fun isReadable(view: TextView): Boolean = textRect(view) != null && overlapping(view) == null

    /** Scrolls the lists and scroll views that hold [view] until it shows, as a member scrolls. */
    fun scrollIntoView(view: View) {
        if (!view.isShown) return
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
    }

    /** Every shown view under [view] that passes [test]. */
    fun all(view: View, test: (View) -> Boolean): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val found = if (test(view)) mutableListOf(view) else mutableListOf()
        if (view is ViewGroup) for (i in 0 until view.childCount) found += all(view.getChildAt(i), test)
        return found
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Runs the main looper (frames included) until [done], while the app's calls to the backend come back. */
    fun await(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The activity that [activity] starts, waiting for its calls to the backend to come back. */
    fun awaitStarted(activity: Activity): Intent? {
        var next: Intent? = null
        await(10_000) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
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

    /** Signs in from the emailed link and returns the screen that it hands on to, without starting it. */
    fun signInWithoutStarting(): Intent? {
        val link = backend.signInLink(BackendState.SEEDED_EMAIL)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        intent.setClassName(app.packageName, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return awaitStarted(start(intent))
    }

    /** Scrolls the screen's first list, item by item, until [text] shows. */
    fun scrollTo(activity: Activity, text: String): Boolean {
        val list = find(activity.window.decorView) { it is androidx.recyclerview.widget.RecyclerView }
            as? androidx.recyclerview.widget.RecyclerView ?: return shows(activity, text)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle()
            if (shows(activity, text)) return true
        }
        return shows(activity, text)
    }
}
