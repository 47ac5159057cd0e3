package com.welrotra.groups

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest
import localbackend.BackendState
import org.robolectric.RuntimeEnvironment

/**
 * The groups and events jobs' start: the seeded member signs in from the emailed link; the screens
 * are then opened with the intents that the app's navigators build (the feed, whose tabs and menu
 * lead there, is reached by the feed's own tests).
 */
abstract class SocialAppTest : AppTest() {

    /** Signs in from the emailed link and returns the last screen before the feed, signed in. */
    fun signedIn(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        link.setClassName(app.packageName, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        var activity = start(link)
        for (step in 1..6) {
            val next = awaitStarted(activity) ?: break
            if (next.component!!.className.endsWith(".MainFeedActivity")) break
            activity = start(next)
        }
        return activity
    }

    /** Scrolls the list [listId] down, as a user does, until [text] shows. */
    fun scrollTo(activity: Activity, listId: String, text: String): Boolean {
        val list = view(activity, listId) as RecyclerView
        return await { shows(activity, text) || run { list.scrollBy(0, list.height / 2); false } }
    }

    /** The clickable row or card that holds [text]. */
    fun rowWithText(activity: Activity, text: String): View {
        var view: View = viewWithText(activity, text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }
}
