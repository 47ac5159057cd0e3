/*
 * Fails fast with a NullPointerException naming the tag when any given view is null.
 */
package com.welrotra.newsfeed.validator

import android.view.View

object ViewValidator {
    fun areViewsNull(tag: String, vararg views: View?) {
        val viewIsNull = views.any {it == null }
        if(viewIsNull) throw NullPointerException("View are null in class: $tag")
    }
}
