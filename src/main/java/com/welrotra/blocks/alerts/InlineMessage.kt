/*
 * A compound view that inflates a message text and an action button into a vertical LinearLayout
 * styled with the blocks theme. XML attributes can set the starting text and button label. The
 * button stays hidden until setAction is called, and show or hide switches the whole view.
 */
package com.welrotra.blocks.alerts

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.InlineMessageBinding

/**
 * A message shown in place in a layout, with an optional action button. It stays hidden until
 * [show] is called.
 */
class InlineMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks),
    attrs, defStyleAttr
) {

    /**
     * Uses getContext(), which is the themed wrapper, so the inflated views get the blocks theme.
     * Passing this as parent attaches them to this layout.
     */
    private val binding = InlineMessageBinding.inflate(LayoutInflater.from(getContext()), this)

    var text: CharSequence?
        get() = binding.messageView.text
        set(value) {
            binding.messageView.text = value
        }

    init {
        orientation = VERTICAL
        visibility = View.GONE
        binding.actionButton.isVisible = false
        if (attrs != null) {
            // Attributes are resolved against the theme of the constructor's context, not the
            // wrapper's.
            context.theme.obtainStyledAttributes(attrs, R.styleable.InlineMessage, 0, 0).apply {
                try {
                    getText(R.styleable.InlineMessage_android_text)?.let { text = it }
                    getText(R.styleable.InlineMessage_actionText)?.let { binding.actionButton.text = it }
                } finally {
                    // In finally, so the TypedArray is released even when reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Shows the action button, which calls [listener] when tapped.
     */
    fun setAction(listener: OnClickListener): InlineMessage {
        binding.actionButton.setOnClickListener(listener)
        binding.actionButton.isVisible = true
        // Returns this so that setAction can be chained after construction.
        return this
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
