package com.welrotra.core.util

import android.view.View

/**
 * A piece of a TextView's text that [createLinks] turns into a link running [onClickListener].
 */
data class TextViewLink(
    val text: String,
    val onClickListener: View.OnClickListener
)
