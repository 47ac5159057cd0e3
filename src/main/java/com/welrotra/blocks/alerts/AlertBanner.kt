/*
 * A themed banner layout that shows a start text, an end text, an optional icon inlined into one
 * of those texts, and an optional tappable action icon. All text and inline-icon settings are kept
 * in private fields. XML attributes, the make factory and the chaining setters write those fields,
 * then call refreshText, which rebuilds both TextViews from the current field values. The drawable
 * gravity decides where the inline icon goes: START puts it in the start text, while MIDDLE and
 * END put it in the end text. The action icon is separate and only appears once setIconAction is
 * called.
 */
package com.welrotra.blocks.alerts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.AlertBannerBinding

/**
 * Wraps the incoming context in the blocks theme before the superclass receives it, so theme
 * lookups and the inflated layout resolve against that theme.
 */
@SuppressLint("ResourceType")
class AlertBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks),
    attrs, defStyleAttr
) {

    companion object {
        val TEXT_DETAIL = R.style.TextAppearance_Welrotra_Blocks_Text_Detail
        val TEXT_DETAIL_TITLE = R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle

        /**
         * A sentinel meaning "not set": an UNDEFINED color leaves the color from the text
         * appearance in place, and an UNDEFINED drawable means no inline icon.
         */
        const val UNDEFINED = -1

        /**
         * These values are compared against drawableGravity, which comes either from the XML
         * integer attribute or from the setters.
         */
        const val GRAVITY_START = 0
        const val GRAVITY_MIDDLE = 1
        const val GRAVITY_END = 2

        /**
         * Builds a banner in code and applies every parameter through setParams in a single call.
         * Parameters left out fall back to the same defaults that setParams uses.
         */
        @JvmOverloads
        fun make(
            context: Context,
            startText: CharSequence? = null,
            startTextAppearance: Int = TEXT_DETAIL,
            @ColorRes startTextColor: Int = UNDEFINED,
            endText: CharSequence? = null,
            @ColorRes endTextColor: Int = UNDEFINED,
            endTextAppearance: Int = TEXT_DETAIL_TITLE,
            @DrawableRes drawableResId: Int = UNDEFINED,
            @ColorRes drawableColor: Int = UNDEFINED,
            drawableGravity: Int = GRAVITY_MIDDLE
        ): AlertBanner {
            return AlertBanner(context).setParams(
                startText,
                startTextAppearance,
                startTextColor,
                endText,
                endTextAppearance,
                endTextColor,
                drawableResId,
                drawableColor,
                drawableGravity
            )
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so the binding already
     * exists when init calls refreshText. Passing this as the parent attaches the layout's
     * children to the banner.
     */
    private val binding = AlertBannerBinding.inflate(LayoutInflater.from(this.context), this)

    @DrawableRes
    private var actionIconId: Int = R.drawable.blocks_icon_info

    @ColorRes
    private var actionIconColor: Int = R.color.green_30

    @ColorRes
    private var startTextColor: Int = UNDEFINED

    @StyleRes
    private var startTextAppearance: Int = TEXT_DETAIL

    @ColorRes
    private var endTextColor: Int = UNDEFINED

    @StyleRes
    private var endTextAppearance: Int = TEXT_DETAIL_TITLE

    @DrawableRes
    private var drawableResId = UNDEFINED

    @ColorRes
    private var drawableColor: Int = UNDEFINED

    private var drawableGravity: Int = GRAVITY_MIDDLE
    /**
     * A null text makes refreshText leave that TextView untouched, so it keeps whatever visibility
     * and text the layout gives it.
     */
    private var startText: CharSequence? = null
    private var endText: CharSequence? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.blocks_bg_lime))

        // Only views inflated from XML have attrs. A banner built in code keeps the field defaults
        // and does not call refreshText here.
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.AlertBanner, 0, 0
            )
            try {
                startText = array.getString(R.styleable.AlertBanner_startText)
                startTextColor = array.getResourceId(R.styleable.AlertBanner_startTextColor, UNDEFINED)
                startTextAppearance = array.getResourceId(R.styleable.AlertBanner_startTextAppearance, TEXT_DETAIL)
                endText = array.getString(R.styleable.AlertBanner_endText)
                endTextColor = array.getResourceId(R.styleable.AlertBanner_endTextColor, UNDEFINED)
                endTextAppearance = array.getResourceId(R.styleable.AlertBanner_endTextAppearance, TEXT_DETAIL_TITLE)
                drawableResId = array.getResourceId(R.styleable.AlertBanner_drawable, UNDEFINED)
                drawableColor = array.getResourceId(R.styleable.AlertBanner_drawableColor, UNDEFINED)
                drawableGravity = array.getInt(R.styleable.AlertBanner_drawableGravity, GRAVITY_MIDDLE)

                // This runs after every text and drawable field has been read. The action-icon
                // values read next are only stored and take effect on a later setIconAction call.
                refreshText()
                actionIconId = array.getResourceId(R.styleable.AlertBanner_actionIcon, R.drawable.blocks_icon_add)
                actionIconColor = array.getResourceId(R.styleable.AlertBanner_actionIconColor, R.color.green_30)
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                array.recycle()
            }
        }
    }

    /**
     * Rebuilds both TextViews from the fields. For each text, null skips the view, empty hides it
     * with GONE, and non-empty shows it, styles it and sets its content.
     */
    private fun refreshText() {
        val startTextView: TextView = binding.startTextView
        val endTextView: TextView = binding.endTextView

        startText?.let { text ->
            startTextView.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            if (startTextView.visibility == View.VISIBLE) {
                setTextAttributes(startTextView, startTextColor, startTextAppearance)
                // The inline icon joins the start text only with GRAVITY_START. Any other gravity,
                // or no drawable, shows the plain text.
                drawableResId.takeIf { it != UNDEFINED }?.let {
                    when (drawableGravity) {
                        GRAVITY_START -> startTextView.text = buildTextWithIcon(
                            text,
                            drawableResId,
                            drawableColor,
                            drawableGravity
                        )
                        else -> startTextView.text = text
                    }
                } ?: run {
                    startTextView.text = text
                }
            }
        }

        endText?.let { text ->
            endTextView.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            if (endTextView.visibility == View.VISIBLE) {
                setTextAttributes(endTextView, endTextColor, endTextAppearance)
                // MIDDLE and END embed the icon in the end text. With START, another value, or no
                // drawable, a single leading space is added instead, so "Fee" becomes " Fee".
                drawableResId.takeIf { it != UNDEFINED }?.let {
                    when (drawableGravity) {
                        GRAVITY_MIDDLE, GRAVITY_END -> endTextView.text = buildTextWithIcon(
                            text,
                            drawableResId,
                            drawableColor,
                            drawableGravity
                        )
                        else -> endTextView.text = SpannableStringBuilder(text).apply {
                            insert(0, " ")
                        }
                    }
                } ?: run {
                    val iconSpace: SpannableStringBuilder = SpannableStringBuilder(text)
                    endTextView.text = iconSpace.apply {
                        insert(0, " ")
                    }
                }
            }
        }
    }

    /**
     * The appearance is applied first because it can carry its own color; an explicit color set
     * afterwards overrides it. Reversing the order would let the appearance overwrite the chosen
     * color.
     */
    private fun setTextAttributes(textView: TextView, @ColorRes textColor: Int, @StyleRes textAppearance: Int) {
        TextViewCompat.setTextAppearance(textView, textAppearance)
        textColor.takeIf { it != UNDEFINED }?.let {
            textView.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }


    /**
     * Returns the text with a placeholder character covered by an ImageSpan of the drawable. If
     * the drawable cannot be loaded, or the position is not one of the three gravity values, the
     * text is returned unchanged.
     */
    private fun buildTextWithIcon(
        text: CharSequence,
        @DrawableRes iconResId: Int,
        @ColorRes iconColor: Int,
        iconPosition: Int
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val iconDrawable = ResourcesCompat.getDrawable(resources, iconResId, context.theme)
        iconDrawable?.let {
            // SRC_ATOP paints the color over the drawable's opaque pixels only, which tints the
            // icon while keeping its shape.
            iconColor.takeIf { it != UNDEFINED }?.let { color ->
                it.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            // Without bounds the drawable would have zero size and the span would draw nothing.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)

            // The "*" placeholder character is replaced on screen by the image span
            when (iconPosition) {
                // START and MIDDLE both place the icon first: "Due" becomes "*Due" with the span
                // covering index 0 to 1. They differ only in which TextView refreshText uses.
                GRAVITY_START -> {
                    spannableStringBuilder.insert(0, "*")
                    spannableStringBuilder.setSpan(
                        imageSpan,
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                GRAVITY_MIDDLE -> {
                    spannableStringBuilder.insert(0, "*")
                    spannableStringBuilder.setSpan(
                        imageSpan,
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // For "Due" this produces " Due*", and the span covers the last character, index 4
                // to 5. The leading space separates the text from the start text.
                GRAVITY_END -> {
                    spannableStringBuilder.insert(0, " ")
                    spannableStringBuilder.append("*")
                    spannableStringBuilder.setSpan(
                        imageSpan, spannableStringBuilder.length - 1, spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return spannableStringBuilder
    }

    /**
     * This replaces every text and inline-icon field, so any argument left out resets that field
     * to its default rather than keeping the current value. A null text leaves that view as it
     * was, because refreshText skips null.
     */
    @JvmOverloads
    fun setParams(
        startText: CharSequence?,
        startTextAppearance: Int = TEXT_DETAIL,
        @ColorRes startTextColor: Int = UNDEFINED,
        endText: CharSequence?,
        endTextAppearance: Int = TEXT_DETAIL_TITLE,
        @ColorRes endTextColor: Int = UNDEFINED,
        @DrawableRes drawableResId: Int = UNDEFINED,
        @ColorRes drawableColor: Int = UNDEFINED,
        drawableGravity: Int = GRAVITY_MIDDLE
    ): AlertBanner {
        this.startText = startText
        this.startTextAppearance = startTextAppearance
        this.startTextColor = startTextColor
        this.endText = endText
        this.endTextAppearance = endTextAppearance
        this.endTextColor = endTextColor
        this.drawableResId = drawableResId
        this.drawableColor = drawableColor
        this.drawableGravity = drawableGravity

        refreshText()

        return this
    }

    /**
     * An UNDEFINED icon or color keeps the previous value. The drawable is then reloaded and
     * tinted on every call, and the icon is made visible. A null listener clears any earlier click
     * listener.
     */
    @JvmOverloads
    fun setIconAction(
        @DrawableRes iconResId: Int = UNDEFINED,
        @ColorRes iconColor: Int = UNDEFINED,
        listener: OnClickListener? = null
    ): AlertBanner {
        if (iconResId != UNDEFINED) {
            actionIconId = iconResId
        }

        if (iconColor != UNDEFINED) {
            actionIconColor = iconColor
        }

        // No UNDEFINED check is needed on the color here, because actionIconColor starts as a real
        // color resource and is only overwritten by non-UNDEFINED values.
        val iconDrawable = ResourcesCompat.getDrawable(resources, actionIconId, context.theme)
        iconDrawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, actionIconColor),
            PorterDuff.Mode.SRC_ATOP
        )

        binding.actionIcon.apply {
            setImageDrawable(iconDrawable)
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }

        return this
    }

    /**
     * Null or empty text is ignored, so this cannot hide the start text. The default arguments are
     * read from the current fields at call time, so omitting them keeps the existing appearance
     * and color.
     */
    @JvmOverloads
    fun setStartText(
        text: CharSequence?,
        @StyleRes textAppearance: Int = this.startTextAppearance,
        @ColorRes textColor: Int = this.startTextColor
    ): AlertBanner {
        if (text.isNullOrEmpty()) {
            return this
        }

        startText = text
        startTextAppearance = textAppearance
        startTextColor = textColor

        refreshText()

        return this
    }

    @JvmOverloads
    fun setEndText(
        text: CharSequence?,
        @StyleRes textAppearance: Int = this.endTextAppearance,
        @ColorRes textColor: Int = this.endTextColor
    ): AlertBanner {
        // This mirrors setStartText for the end text: empty input changes nothing, and omitted
        // style arguments keep the current values.
        if (text.isNullOrEmpty()) {
            return this
        }

        endText = text
        endTextAppearance = textAppearance
        endTextColor = textColor

        refreshText()

        return this
    }

    /**
     * UNDEFINED makes this a no-op. Color and gravity default to the current values, and
     * refreshText rebuilds both texts, so a gravity change moves the icon from one TextView to the
     * other.
     */
    @JvmOverloads
    fun setDrawable(
        @DrawableRes iconResId: Int = UNDEFINED,
        @ColorRes iconColor: Int = this.drawableColor,
        iconGravity: Int = this.drawableGravity,
    ): AlertBanner {
        if (iconResId == UNDEFINED) {
            return this
        }

        drawableResId = iconResId
        drawableColor = iconColor
        drawableGravity = iconGravity

        refreshText()

        return this
    }
}
