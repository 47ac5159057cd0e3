/*
 * Turns EditText listener callbacks into lambdas. One reports the text after every edit. The other
 * reports non-empty text when the keyboard's done or search action fires, hiding the keyboard
 * first.
 */
package com.welrotra.core.extension.edittext

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.welrotra.core.extension.view.hideKeyboard

fun EditText.onTextChanged(cb: (newText: String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(char: Editable?) {
            cb(char.toString())
        }

        override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

fun EditText.onTextValidated(cb: (validatedText: String?) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
            && (event == null || event.action == KeyEvent.ACTION_UP)) {
            // Empty text still consumes the action by returning true, but the callback is skipped.
            if (!v.text.isNullOrEmpty()) {
                v.hideKeyboard()

                cb(v.text.toString())
            }

            // Returning true marks the action as handled, while false lets the default editor
            // action run.
            true
        } else {
            false
        }
    }
}
