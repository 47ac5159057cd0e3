package com.welrotra.view.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * A field of several contacts, separated by the tokenizer that the caller sets, with a drop-down
 * of suggestions for the token under the cursor.
 */
open class ContactsMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Filters the suggestions again for the token under the cursor, for instance after the
     * adapter's data changed. Without a token long enough to filter on, there is nothing to filter.
     */
    fun filterDropDown() {
        if (enoughToFilter()) performFiltering(text, 0)
    }
}
