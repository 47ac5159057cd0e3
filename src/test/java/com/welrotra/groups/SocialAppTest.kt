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

    /** The row of the bottom sheet shown last whose text ends with [option]. */
    fun sheetOption(activity: Activity, option: String): View? {
        val sheets = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        for (sheet in sheets.asReversed()) {
            var view = find(sheet) { it is android.widget.TextView && it.text.toString().trimEnd().endsWith(option) } ?: continue
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            return view
        }
        return null
    }
}
