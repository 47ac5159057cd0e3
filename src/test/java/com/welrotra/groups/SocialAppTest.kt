package com.welrotra.groups

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.AppTest

/** The groups and events jobs' helpers: their screens are reached from the feed that signIn() returns. */
abstract class SocialAppTest : AppTest() {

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
