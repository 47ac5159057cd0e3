/*
 * Reports true only when the context is an Activity that is finishing.
 */
package com.welrotra.core.extension.context

import android.app.Activity
import android.content.Context

fun Context.isFinishing() = (this as? Activity)?.isFinishing == true
