/*
 * Extends the AppCompat edit text so that registered listeners hear about every selection change
 * after the base class has handled it. The listener list can be null while the base constructor
 * runs, so every access goes through a null check.
 */
package com.welrotra.view.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

class EditTextSelectable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(
    context, attrs, defStyleAttr
) {

    // nullable, since the super constructor may report a selection change before this is set
    private var listeners: MutableList<OnSelectionChangedListener>? = mutableListOf()

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectionStart: Int, selectionEnd: Int)
    }

    fun clearOnSelectionChangedListeners() {
        this.listeners?.clear()
    }

    fun removeOnSelectionChangedListener(l: OnSelectionChangedListener) {
        this.listeners?.remove(l)
    }

    /**
     * Adding the same listener twice makes it notified twice, and one remove drops only one
     * occurrence.
     */
    fun addOnSelectionChangedListener(l: OnSelectionChangedListener) {
        this.listeners?.add(l)
    }

    /**
     * The super call runs first, then listeners are notified in the order they were added.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        this.listeners?.let { listeners ->
            listeners.forEach {
                it.onSelectionChanged(selStart, selEnd)
            }
        }
    }
}
