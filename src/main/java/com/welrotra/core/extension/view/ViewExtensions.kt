/*
 * View, ViewGroup, TextView and Context helpers for the soft keyboard, finding the hosting
 * AppCompatActivity, inflating and swapping views, dp conversion, link clicks and styled strings.
 * getParentActivity walks the ContextWrapper chain. The screen-size helpers build on it and return
 * null when no activity or decor view is found, or the decor view's measured size when it has not
 * been measured yet.
 */
package com.welrotra.core.extension.view

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import java.util.NoSuchElementException

import kotlin.math.roundToInt

fun View.showKeyboard() {
    // The keyboard is requested only when the view actually takes focus.
    if (requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Hides the keyboard through this view's window token, so any view in the window can trigger it.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
}

fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context

    // A view's context may wrap the activity, so the loop unwraps base contexts until it finds an
    // AppCompatActivity. Reaching a context that is not a wrapper yields null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }

        context = context.baseContext
    }

    return null
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.replaceSelfWithView(view: View) {
    // Does nothing when the parent is not a ViewGroup, including when the view has no parent.
    parent.let {
        if (it is ViewGroup) {
            // The index is captured before removal so the new view takes the same slot.
            val selfIndex = it.indexOfChild(this)

            it.removeViewInLayout(this)

            // For a ViewStub with an inflatedId, the replacement takes that id, as inflating the
            // stub would.
            if (this is ViewStub && this.inflatedId != View.NO_ID) {
                view.id = this.inflatedId
            }

            // Reusing the removed view's layout params keeps the replacement's size and margins.
            if (layoutParams != null) {
                it.addView(view, selfIndex, layoutParams)
            } else {
                it.addView(view, selfIndex)
            }
        }
    }
}

fun ViewGroup.firstChild(): View? {
    return try {
        // Returns null when the group has no children.
        getChildAt(0)
    } catch (e: NoSuchElementException) {
        null
    }
}

fun Int.dpToPx(): Int {
    // Uses the system display density, for example 16 dp at density 2.75 gives 44 px.
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun ViewGroup.replaceChildWithView(view: View) {
    removeAllViews()
    addView(view)
}

fun TextView.enableLinksIfNeeded() {
    val spanned = text

    if (spanned is Spanned) {
        // Link movement is set only when at least one ClickableSpan exists, so plain text keeps
        // its movement method.
        val spans = spanned.getSpans(0, text.length, ClickableSpan::class.java)

        if (spans.isNotEmpty()) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

fun View.getScreenWidth(): Int? = getParentActivity()?.window?.decorView?.measuredWidth

fun View.getScreenHeight(): Int? = getParentActivity()?.window?.decorView?.measuredHeight

fun Context.getStringSpanned(
        @StringRes resId: Int,
        vararg formatArgs: Any
): Spanned {
    // getString flattens styled arguments into plain text, which the loop below then restores.
    var builder = SpannableStringBuilder(getString(resId, *formatArgs))

    var searchIndex = 0

    // put the original (possibly styled) arguments back in place of their formatted text
    formatArgs.forEach { value ->
        val str = value.toString()

        // Searching from the previous match's end keeps arguments in order, so a repeated value
        // maps to successive occurrences.
        searchIndex = builder.indexOf(str, searchIndex)

        if (searchIndex != -1) {
            if (value is CharSequence) {
                builder = builder.replace(
                        searchIndex,
                        searchIndex + str.length,
                        value
                )
            }

            // Arguments that are not CharSequences, such as an Int formatted as "3", are only
            // skipped past.
            searchIndex += str.length
        }
    }

    return builder
}

fun View.setAccessibilityDelegate(delegate: (host: View?, info: AccessibilityNodeInfo?) -> Unit) {
    // Replaces any existing delegate. The lambda runs after the default node info is filled in, so
    // it can adjust that info.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            delegate(host, info)
        }
    }
}
