package com.welrotra.blocks.pincodeinput

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welrotra.blocks.R
import com.welrotra.core.extension.view.dpToPx

/**
 * An EditText that displays entered characters as a PIN code.
 *
 * We override the EditText to provide a nicer UI (lines instead of
 * the underline), restrict input to numbers and change the onClick behaviour
 * so that the caret stays at the end and the text can't be selected.
 */
class PincodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {
    /**
     * Read from the android namespace, so android:maxLength in XML sets the number of slots.
     */
    companion object {
        const val MAX_LENGTH = "maxLength"
        const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
    }

    // Spacing between the character slots; a negative value uses the slot width instead.
    private var spaceDp = 24.dpToPx()

    // Width of each character slot and its underline, computed in onDraw.
    private var charSize = 0f

    // Max characters for PIN input (number of slots to be displayed).
    private var numChars = 4

    // Distance between the underline and the drawn character.
    private var hoverDp = 8.dpToPx()

    // Stroke width of the underlines.
    private var lineStrokeDp = 2.dpToPx()

    private var onClickListener: OnClickListener? = null

    fun setOnPinEnteredListener(l: OnPinEnteredListener) {
        onPinEnteredListener = l
    }

    private var onPinEnteredListener: OnPinEnteredListener? = null
    /**
     * Order matters: a ColorStateList returns the first matching row, so selected must come before
     * focused. Each row lines up with the same index in colors.
     */
    private var focusStates = arrayOf(
        intArrayOf(android.R.attr.state_selected), // selected
        intArrayOf(android.R.attr.state_focused), // focused
        intArrayOf(-android.R.attr.state_focused) // unfocused
    )

    private var colors = intArrayOf(
        ContextCompat.getColor(context, R.color.blocks_accent_teal), // Selected color
        ContextCompat.getColor(context, R.color.blocks_fg1), // Focused color
        ContextCompat.getColor(context, R.color.blocks_fg2), // Unfocused color
    )
    /**
     * Built once at construction, so colors must be complete by this point.
     */
    private val colorStates = ColorStateList(focusStates, colors)
    private var linesPaint: Paint

    private var hasError = false

    fun focus() {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, 0)
    }

    /**
     * Replaces all input filters with a single length filter. Clears the text so digits beyond the
     * new length can't remain, then redraws the slots.
     */
    fun setMaxLength(inputLength: Int) {
        numChars = inputLength
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numChars))
        text = null
        invalidate()
    }

    /**
     * Does not invalidate; the red lines appear on the next draw.
     */
    fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Fires on every change that leaves exactly numChars characters. Deleting the last digit
        // and typing it again fires it a second time.
        if (onPinEnteredListener != null && text != null && text.length == numChars) {
            onPinEnteredListener?.onPinEntered(text)
        }
    }

    /**
     * Falls back to gray when no state row matches.
     */
    private fun getColorForState(vararg states: Int) =
        colorStates.getColorForState(states, Color.GRAY)

    /**
     * An error overrides all focus colors. next marks the slot where the next digit will go.
     */
    private fun updateColorForLines(next: Boolean) {
        if (hasError) {
            linesPaint.color = ContextCompat.getColor(context, R.color.blocks_accent_red)
            return
        }

        if (isFocused) {
            linesPaint.color = getColorForState(android.R.attr.state_focused)

            if (next) {
                linesPaint.color = getColorForState(android.R.attr.state_selected)
            }
        } else {
            linesPaint.color = getColorForState(-android.R.attr.state_focused)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With width 300 px, no padding, 4 slots and 48 px spacing, each slot is (300 - 144) / 4 =
        // 39 px. With negative spacing, gaps equal slots: 300 / 7 = 42 px. Integer division drops
        // remainders.
        val availableWidth = width - paddingEnd - paddingStart
        if (spaceDp < 0) {
            charSize = (availableWidth / (numChars * 2 - 1)).toFloat()
        } else {
            charSize = ((availableWidth - spaceDp * (numChars - 1)) / numChars).toFloat()
        }
        var startX = paddingStart.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        // Text Width
        val text = text
        val textWidths = text?.let { FloatArray(it.length) }
        if (text != null) {
            paint.getTextWidths(text, 0, text.length, textWidths)
        }

        var i = 0
        while (i < numChars) {
            val stopX: Float
            if (text != null) {
                // Only the slot at index text.length is highlighted. When every slot is filled,
                // none is.
                updateColorForLines(i == text.length)
            }
            stopX = startX + charSize
            canvas.drawLine(startX, bottom, stopX, bottom, linesPaint)

            // Draw the text here
            if (text != null && text.length > i) {
                // Draws one character centered in its slot, with the baseline hoverDp above the
                // line.
                canvas.drawText(
                    text,
                    i,
                    i + 1,
                    startX + charSize / 2 - textWidths!![i] / 2,
                    bottom - hoverDp,
                    paint
                )
            }
            if (spaceDp < 0) {
                startX += charSize * 2
            } else {
                startX += charSize + spaceDp
            }
            i++
        }
    }

    /**
     * Stored rather than installed, because the internal listener set in init must move the caret
     * first.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    /**
     * init installs its own callback through super, and a replacement would re-enable selection
     * menus.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw UnsupportedOperationException("setCustomSelectionActionModeCallback() not supported.")
    }

    fun interface OnPinEnteredListener {
        fun onPinEntered(code: CharSequence?)
    }

    init {
        // Removes the default EditText underline, since onDraw draws its own lines.
        setBackgroundResource(0)
        inputType = InputType.TYPE_CLASS_NUMBER
        setTextIsSelectable(false)
        isFocusableInTouchMode = true

        // Initialize from XML attributes.
        if (attrs != null) {
            // Defaults to 4 when the attribute is absent.
            numChars = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, MAX_LENGTH, 4)
        }

        // Create paints and other components.
        linesPaint = Paint(paint)
        // linesPaint is a copy of the text paint, so changing its stroke width leaves text drawing
        // unaffected.
        linesPaint.strokeWidth = lineStrokeDp.toFloat()

        // Disable text selection action mode because we are drawing the text.
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            // Returning false stops the selection action mode from starting.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        })

        super.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Keep the caret at the end of the input so PIN characters can't be
                // selected, then pass the click on to the outside listener.
                text?.let {
                    setSelection(it.length)

                    // The outside listener is called only when text is non-null.
                    onClickListener?.onClick(v)
                }
            }
        })

        super.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // Consume long clicks (no paste shortcut and similar) and keep the caret at the end.
                text?.let { setSelection(it.length) }

                // Returning true consumes the long click, so the default long-press behavior does
                // not run.
                return true
            }
        })
    }
}
