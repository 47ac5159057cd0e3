/*
 * Adds the email-address variation to whatever input type the attributes or style set, so the soft
 * keyboard can offer its email layout.
 */
package com.welrotra.view.text

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * A [ContactsMultiAutoCompleteTextView] for email addresses.
 */
class EmailContactsMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : ContactsMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        // OR keeps the class and flags already set.
        inputType = inputType or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
