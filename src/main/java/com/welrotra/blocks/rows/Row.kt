/*
 * Provides a list-row view that lays out an optional start image (avatar or preview), a title and
 * subtitle, a side label or side box, and an optional end action (icon or text button). Optional
 * parts come from view stubs that are inflated on first use and then reused. XML attributes are
 * parsed once in init, and setters can change the row at any time. Size, padding, minimum height
 * and the visibility of the start and end sections are settled in onAttachedToWindow. That step
 * depends on startImageHasMargins, size and whether the row sits inside a Card, so setters that
 * change these should run before the row is attached.
 */
package com.welrotra.blocks.rows

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welrotra.blocks.R
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.bindButton
import com.welrotra.blocks.card.Card
import com.welrotra.blocks.databinding.RowBinding
import com.welrotra.blocks.image.Image
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.core.view.getColor
import com.welrotra.core.view.getDrawable
import com.welrotra.core.view.getString
import com.welrotra.core.view.setEllipsizedText

/**
 * Row Block is a simple general purpose layout that can be used anywhere a list of items
 * are needed.
 */

class Row @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {

    /**
     * Uses the two-argument binding inflate, which attaches the layout's views directly under this
     * ConstraintLayout. This is declared first because the color lookup below and the init block
     * both rely on the inflated views and the themed context.
     */
    private val binding: RowBinding =
        RowBinding.inflate(LayoutInflater.from(this.context), this)

    @get: ColorInt
    /**
     * Resolved once from the blocks theme that wraps the constructor context. It is applied in
     * init, and also used as the fallback when the XML gives no backgroundColor.
     */
    private val defaultBackgroundColor = getColor(R.color.blocks_bg1)

    /**
     * Set to true by setAvatarParams and by the inset preview style, and to false by any other
     * preview style. When false, onAttachedToWindow uses zero top, bottom and start padding so the
     * start image can touch the row edges.
     */
    private var startImageHasMargins: Boolean = true

    /**
     * Assigning does not replace the spacing outright: the new value goes through Spacing.update
     * on the current one. Sides left null fall back to defaults in onAttachedToWindow.
     */
    var padding: Spacing = Spacing()
        set(value) {
            field = field.update(value)
        }

    /**
     * row size
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var size: Size = Size.SMALL

    /**
     * Overwritten in onAttachedToWindow from size and Card placement, so a value set here before
     * attach does not survive; set heightMin to force a height instead.
     */
    var defaultHeightMin: Int =  DEFAULT_MIN_HEIGHT_DP.dpToPx()

    /**
     * Custom minHeight value represent in pixels taking into consideration the density of the device
     */
    var heightMin: Int? = null

    val backgroundRes: Int = 0

    /**
     * Read as the default by setIconAction and setActionListener. It decides whether a listener
     * goes on the whole row or only on a visible action icon.
     */
    private var entireRowTappable = false

    // ViewStubs of layout - inflate only when used
    private var actionButtonContainer: FrameLayout? = null
    private var actionIcon: Image? = null
    private var actionText: String? = null
    private var actionGravity = GRAVITY_CENTER
    /**
     * Backing field for the public read-only avatar. It stays null until setAvatarParams inflates
     * the avatar stub with a non-empty image.
     */
    private var _avatar: Avatar? = null
    private var previewImage: Image? = null

    val avatar: Avatar?
        get() = _avatar

    val title: TextView
        get() = binding.title

    val subtitle: TextView
        get() = binding.subtitle

    /**
     * Runs after the field initializers, so binding and defaultBackgroundColor already exist. The
     * ripple is shown by default; callers can turn it off with showRippleOnClick(false).
     */
    init {
        setBackgroundColor(defaultBackgroundColor)
        showRippleOnClick(true)

        // Only rows inflated from XML get here. Rows built in code, including through make, keep
        // the defaults set above.
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.Row, 0, 0
            )

            try {
                // The exception jumps straight to the catch, skipping every attribute below while
                // the finally block still recycles the typed array.
                if (a.getBoolean(R.styleable.Row_skipParsingAttributes, false)) {
                    throw SkipParsingAttributesException()
                }

                // size
                size = Size.valueOf(a.getInt(R.styleable.Row_size, size.id))

                // avatar
                val avatarImageRes = a.getResourceId(R.styleable.Row_avatar, 0)
                // Unknown enum ids from XML fall back inside each valueOf, for example an
                // unrecognised size id becomes SMALL.
                val avatarSize = Avatar.Size.valueOf(a.getInt(R.styleable.Row_avatarSize, Avatar.Size.LARGE.id))
                val avatarShape = Shape.valueOf(a.getInt(R.styleable.Row_avatarShape, Shape.ROUNDED.id))
                val avatarForegroundTint = a.getColor(R.styleable.Row_avatarForegroundTint, 0)
                val avatarBackgroundTint = a.getColor(R.styleable.Row_avatarBackgroundTint, 0)
                val avatarBadgeDrawableRes = a.getResourceId(R.styleable.Row_avatarBadgeDrawableRes, 0)
                val avatarBadgeDrawableTint = a.getColor(R.styleable.Row_avatarBadgeDrawableTint, 0)

                // A color of 0 is turned into null (no tint), so a fully transparent 0 tint cannot
                // be requested from XML. With no avatar image or URL this call does nothing.
                setAvatarParams(
                    imgResId = avatarImageRes,
                    size = avatarSize,
                    avatarShape = avatarShape,
                    foregroundTint = if (avatarForegroundTint == 0) null else avatarForegroundTint,
                    backgroundTint = if (avatarBackgroundTint == 0) null else avatarBackgroundTint,
                    badgeDrawableRes = avatarBadgeDrawableRes,
                    badgeDrawableTint = if (avatarBadgeDrawableTint == 0) null else avatarBadgeDrawableTint
                )

                // title
                setTitleParams(
                    text = a.getString(R.styleable.Row_title),
                    drawableLeft = a.getResourceId(R.styleable.Row_titleDrawableLeft, 0),
                    drawableColor = a.getResourceId(R.styleable.Row_titleDrawableLeftColor, 0),
                    verticalAlignment = a.getInt(R.styleable.Row_verticalAlignment, VERTICAL_ALIGNMENT_CENTER)
                )

                // subtitle
                setSubtitle(a.getString(R.styleable.Row_subtitle))

                // side info
                val sideLabel = a.getString(R.styleable.Row_sideLabel)
                val sideLabelColor = a.getResourceId(R.styleable.Row_sideLabelColor, 0)
                val sideLabelImage = a.getResourceId(R.styleable.Row_sideLabelImage, 0)
                val sideLabelImageColor = a.getResourceId(R.styleable.Row_sideLabelImageColor, 0)
                // A sideLabelImage of 0 gives a null drawable, so the label is plain text. An
                // empty label hides the view whatever the colors are.
                setSideLabelParams(
                    text = sideLabel,
                    drawableLeft = getDrawableFromRes(
                        iconRes = sideLabelImage
                    ),
                    textColor = sideLabelColor,
                    drawableColor = sideLabelImageColor
                )

                // action button text
                actionText = a.getString(R.styleable.Row_actionText)

                // action icon
                val actionIconRes = a.getResourceId(R.styleable.Row_actionIcon, 0)
                val actionIconTintRes = a.getResourceId(R.styleable.Row_actionIconColor, 0)
                // Must be read before setIconAction below, whose iconGravity parameter defaults to
                // actionGravity.
                actionGravity = a.getInt(R.styleable.Row_actionGravity, actionGravity)

                // The icon stub is inflated only when an icon is given; an XML actionText alone
                // inflates nothing until setActionListener is called.
                if (actionIconRes != 0) {
                    setIconAction(actionIconRes, actionIconTintRes)
                }

                // A missing or 0 maxLines removes the line cap and ellipsizes the title, as traced
                // in setMaxLines.
                setMaxLines(a.getInt(R.styleable.Row_maxLines, 0))
                setBackgroundColor(a.getColor(R.styleable.Row_backgroundColor, defaultBackgroundColor))

                // Runs last, so a preview icon hides any avatar set above. The default style 1 is
                // not the inset style, so XML preview images drop the start and vertical padding.
                val previewStyle = a.getInt(R.styleable.Row_previewStyle, 1)
                val previewIcon = a.getResourceId(R.styleable.Row_previewIcon, 0)
                setPreviewImage(previewStyle, previewIcon)
            } catch (skipParsing: SkipParsingAttributesException) {
                // Do nothing as requested skip flag is detected
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * All layout values here are computed only at attach time. Later changes to size, padding,
     * heightMin or the start image take effect on the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only the direct parent is checked; a Row nested deeper inside a Card takes the non-card
        // values.
        val isInCard = parent is Card

        // set defaultHeightMin
        if (isInCard) {
            // update padding as per style for Card use-case
            padding = Spacing(CARD_ROW_PADDING_DP.dpToPx())
            // Example inside a Card: XSMALL gives a 36 dp minimum height, and every other size
            // gives 64 dp, with padding set from 12 dp.
            defaultHeightMin =
                when (size) {
                    Size.XSMALL -> CARD_XSMALL_MIN_HEIGHT_DP.dpToPx()
                    else -> CARD_DEFAULT_MIN_HEIGHT_DP.dpToPx()
                }
        } else {
            // Example outside a Card: XSMALL gives 48 dp and the rest 56 dp. The minHeight applied
            // next prefers heightMin when it is non-null.
            defaultHeightMin =
                when (size) {
                    Size.XSMALL -> XSMALL_MIN_HEIGHT_DP.dpToPx()
                    else -> DEFAULT_MIN_HEIGHT_DP.dpToPx()
                }
        }
        // apply height
        minHeight = heightMin ?: defaultHeightMin

        // XSMALL uses 4 dp, and all other sizes use 8 dp. Explicit padding.top and padding.bottom
        // win, but with startImageHasMargins false both become 0 regardless.
        val defaultVerticalPadding =
            when (size) {
                Size.XSMALL -> XSMALL_VERTICAL_PADDING_DP.dpToPx()
                else -> DEFAULT_VERTICAL_PADDING_DP.dpToPx()
            }

        // default padding top and bottom
        val paddingTop = if (startImageHasMargins) padding.top ?: defaultVerticalPadding else 0
        val paddingBottom = if (startImageHasMargins) padding.bottom ?: defaultVerticalPadding else 0

        // default padding right and left
        val paddingStart = if (startImageHasMargins) padding.left ?: 16.dpToPx() else 0

        // A container that was never inflated counts as hidden. A visible text button shrinks the
        // end padding to 8 dp, ignoring padding.right; otherwise padding.right or 16 dp is used.
        // End padding does not depend on startImageHasMargins.
        val actionButtonContainerVisible =
            actionButtonContainer?.let { it.visibility == View.VISIBLE } ?: false
        val paddingEnd =
            if (actionButtonContainerVisible) {
                8.dpToPx()
            } else {
                padding.right ?: 16.dpToPx()
            }

        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

        // show the start section only when the preview image or avatar is visible
        val previewImageVisible: Boolean = findViewById<View>(R.id.preview_image)?.let { it.visibility == View.VISIBLE } ?: false
        // findViewById yields null for views not yet inflated, and null counts as hidden. A start
        // section with neither image visible is collapsed so it takes no space.
        val avatarVisible: Boolean = findViewById<View>(R.id.avatar)?.let { it.visibility == View.VISIBLE } ?: false
        binding.startSection.visibility = if (previewImageVisible || avatarVisible) View.VISIBLE else View.GONE

        // show the end section only when the action button or icon is visible
        val actionButtonVisible = findViewById<View>(R.id.action_button)?.let { it.visibility == View.VISIBLE } ?: false
        // This recomputes the end section, overriding the VISIBLE set by setIconAction or
        // setTextAction when neither action view is visible at attach time.
        val actionIconVisible = findViewById<View>(R.id.action_icon)?.let { it.visibility == View.VISIBLE } ?: false
        binding.endSection.visibility = if (actionButtonVisible || actionIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * Parameter for Title
     * @param text title for row
     * @param drawableLeft drawable to be displayed on the leading edge of the title
     * @param drawableColor specific color for drawableLeft
     * @param verticalAlignment vertical alignment of the title within the row
     * @param enableButtonAccessibility: true if Title component is clickable for accessibility support
     */
    @JvmOverloads
    fun setTitleParams(
        text: CharSequence?,
        drawableLeft: Int = 0,
        drawableColor: Int = 0,
        verticalAlignment: Int? = VERTICAL_ALIGNMENT_CENTER,
        enableButtonAccessibility: Boolean = false
    ): Row {
        with(binding.title) {
            // Empty or null text hides the title and returns before the icon, accessibility and
            // alignment steps, so the earlier alignment and delegate are kept.
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
                return this@Row
            } else {
                visibility = View.VISIBLE
            }

            // A drawableColor of 0 leaves the drawable untinted; a drawableLeft of 0 yields plain
            // text.
            setText(buildTextWithIcon(text, getDrawableFromRes(drawableLeft), drawableColor))

            // When the flag is false, no delegate is set here and any delegate installed by an
            // earlier call stays. When true, screen readers read the title followed by the button
            // string, for example "Save, Button" if that string resolves to "Button".
            if (enableButtonAccessibility) {
                accessibilityDelegate = object : AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info?.text = "$text, ${host?.let { it.getString(R.string.button) }}"
                    }
                }
            }

            enableLinksIfNeeded()

            setVerticalAlignment(verticalAlignment)
        }
        return this
    }

    /**
     * Views pile up across calls until clearSideBox or clear empties the box.
     */
    fun addToSideBox(view: View) {
        binding.sideBox.addView(view)
        binding.sideBox.visibility = View.VISIBLE
    }

    /**
     * Hides content and drops click handling but keeps the inflated stub views, actionText,
     * entireRowTappable, startImageHasMargins and padding. The section containers are not hidden
     * here, so their visibility is settled again on the next attach.
     */
    fun clear() {
        _avatar?.let {
            it.reset()
            it.visibility = View.GONE
        }

        actionIcon?.let {
            it.setOnClickListener(null)
            it.isClickable = false
        }

        setOnClickListener(null)
        isClickable = false
        binding.title.visibility = View.GONE
        binding.subtitle.visibility = View.GONE
        binding.sideLabel.visibility = View.GONE
        previewImage?.visibility = View.GONE
        actionButtonContainer?.visibility = View.GONE
        actionIcon?.visibility = View.GONE
        clearSideBox()
    }

    /**
     * Removes every child and collapses the box, so the side box takes no space until addToSideBox
     * is called again.
     */
    fun clearSideBox() {
        binding.sideBox.removeAllViews()
        binding.sideBox.visibility = View.GONE
    }

    /**
     * Add Avatar parameters
     */
    @JvmOverloads
    fun setAvatarParams(
        imgUrl: String? = null,
        @DrawableRes imgResId: Int = 0,
        size: Avatar.Size = Avatar.Size.default,
        avatarShape: Shape = Shape.ROUNDED,
        @ColorInt foregroundTint: Int? = null,
        @ColorInt backgroundTint: Int? = null,
        @DrawableRes badgeDrawableRes: Int = 0,
        @ColorInt badgeDrawableTint: Int? = null
    ): Row {
        // With neither a URL nor a resource, nothing changes: an avatar shown earlier stays as it
        // was.
        if (imgUrl == null && imgResId == 0) {
            return this
        }

        // inflate the avatar stub on first use
        if (_avatar == null) {
            // After inflation the stub is gone from the hierarchy, so this lookup only succeeds
            // once; the _avatar null check keeps it from running again.
            val stub: ViewStub? = findViewById(R.id.avatar_stub)

            stub?.inflate()?.also {
                _avatar = it as Avatar
            }
        }

        // The avatar and the preview image are exclusive: the most recent of this method or
        // setPreviewImage decides which one shows and whether start margins apply.
        startImageHasMargins = true
        previewImage?.visibility = View.GONE
        _avatar?.let {
            it.visibility = View.VISIBLE
            it.bind(
                imgUrl,
                null,
                imgResId,
                size,
                avatarShape,
                foregroundTint,
                backgroundTint,
                badgeDrawableRes,
                badgeDrawableTint
            )
        }

        return this
    }

    /**
     * Add custom drawable and action to icon
     */
    fun setIconAction(
        iconResId: Int,
        iconColorRes: Int = 0,
        iconGravity: Int = actionGravity,
        isEntireRowTappable: Boolean = entireRowTappable,
        listener: OnClickListener? = null
    ) {
        // inflate the action icon stub on first use
        if (actionIcon == null) {
            // Same inflate-once pattern as the avatar: the inflated view replaces the stub and is
            // cached in actionIcon.
            val stub: ViewStub? = findViewById(R.id.action_icon_stub)

            stub?.inflate()?.also {
                actionIcon = it as Image
            }
        }

        // The tint is applied only for a non-zero color resource, so a tint from an earlier call
        // remains when 0 is passed.
        actionIcon?.let {
            it.setImageResource(iconResId)
            if (iconColorRes != 0) {
                it.setImageTintList(ColorStateList.valueOf(it.getColor(iconColorRes)))
            }
            it.contentDescription = "Action Icon"
        }

        actionIcon?.isFocusableInTouchMode = true
        actionIcon?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        actionIcon?.visibility = View.VISIBLE
        // Stores the gravity as the new default and moves the whole end section. Storing
        // entireRowTappable before the listener is wired lets setActionListener use the new value.
        setActionGravity(iconGravity)
        entireRowTappable = isEntireRowTappable

        // only replace the click handling when a listener is given
        if (listener != null) {
            // If actionText was set from XML, setActionListener routes the listener to a text
            // button instead of this icon.
            setActionListener(listener)
        }
        binding.endSection.visibility = View.VISIBLE
    }

    /**
     * Add preview image at the start of the row
     */
    @JvmOverloads
    fun setPreviewImage(
        previewStyle: Int = 1,
        @DrawableRes icon: Int = 0,
        url: String? = null
    ): Row {
        // A call with no icon and no URL changes nothing, including the avatar and the margins.
        if (icon == 0 && url == null) {
            return this
        }

        // inflate the preview image stub on first use
        if (previewImage == null) {
            val stub: ViewStub? = findViewById(R.id.preview_image_stub)

            stub?.inflate()?.also {
                previewImage = it as Image
            }
        }

        previewImage?.visibility = View.VISIBLE
        _avatar?.visibility = View.GONE
        // Only style 0 (LARGE_INSET_STYLE) keeps margins. Any other value, such as the default 1,
        // removes start and vertical padding at attach time.
        startImageHasMargins = previewStyle == LARGE_INSET_STYLE
        // Example: style 0 gives an 80 dp square with a rounded shape; style 1 gives a 64 dp
        // square and leaves the shape as it was.
        val imgSizePx = if (previewStyle == LARGE_INSET_STYLE) 80.dpToPx() else 64.dpToPx()
        val imgDrawable = if (icon != 0) ContextCompat.getDrawable(context, icon) else null

        previewImage?.let {
            it.imageUrl = url
            it.setImageDrawable(imgDrawable)
            it.update(imgSizePx, imgSizePx)
            if (previewStyle == LARGE_INSET_STYLE) {
                it.shape = Shape.ROUNDED
            }
        }

        return this
    }

    /**
     * Add Side Label parameters
     */
    @JvmOverloads
    fun setSideLabelParams(
        text: CharSequence?,
        drawableLeft: Drawable? = null,
        @ColorRes textColor: Int = 0,
        @ColorRes drawableColor: Int = 0
    ): Row {
        with(binding.sideLabel) {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
                return this@Row
            }

            visibility = View.VISIBLE

            // A textColor of 0 keeps whatever text color the label already had.
            if (textColor != 0) {
                setTextColor(
                    ContextCompat.getColor(this@Row.context, textColor)
                )
            }

            setText(buildTextWithIcon(text, drawableLeft, drawableColor))
        }
        return this
    }

    /**
     * Sets the subtitle text; hides the subtitle when the text is empty
     */
    @JvmOverloads
    fun setSubtitle(text: CharSequence? = null): Row {
        // Unlike setTitleParams, the subtitle has no icon or alignment options; links are turned
        // on only when the text is non-empty.
        with(binding.subtitle) {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(text)
                enableLinksIfNeeded()
                visibility = View.VISIBLE
            }
        }
        return this
    }

    /**
     * Add custom Button with text and action
     */
    fun setTextAction(
        text: CharSequence,
        buttonVariant: Button.Variant = Button.Variant.TEXT,
        buttonType: Button.Type = Button.Type.BRAND,
        buttonSize: Button.Size = Button.Size.SMALL,
        textGravity: Int = actionGravity,
        listener: OnClickListener? = null
    ) {

        // inflate the action button stub on first use
        if (actionButtonContainer == null) {
            // The stub is inflated once, and later calls reuse the cached FrameLayout and rebind
            // its button.
            val stub: ViewStub? = findViewById(R.id.action_button_stub)
            stub?.inflate()?.also {
                actionButtonContainer = it as FrameLayout
            }
        }

        actionButtonContainer?.visibility = View.VISIBLE

        // bindButton is given the listener directly, so the button handles its own clicks; the
        // row's own click state is not changed here.
        actionButtonContainer?.apply {
            bindButton(
                text = text,
                variant = buttonVariant,
                type = buttonType,
                size = buttonSize,
                onClickListener = listener
            )
        }
        // Shares the stored gravity with the icon action, so the last gravity given moves the
        // whole end section.
        setActionGravity(textGravity)
        binding.endSection.visibility = View.VISIBLE
    }

    /**
     * Resource id 0 is the "no icon" value across this class. Other ids resolve against the row's
     * theme.
     */
    fun getDrawableFromRes(@DrawableRes iconRes: Int): Drawable? {
        return if (iconRes == 0) {
            null
        } else {
            ResourcesCompat.getDrawable(resources, iconRes, context.theme)
        }
    }

    fun setVerticalAlignment(
        verticalAlignment: Int?
    ) {
        val params = binding.title.layoutParams as LayoutParams
        // The bias is the title's position along its vertical constraint: 0 is top, 0.5 is center
        // and 1 is bottom. A null or unknown value leaves the current bias unchanged.
        when (verticalAlignment) {
            VERTICAL_ALIGNMENT_TOP -> {
                params.verticalBias = 0F
            }
            VERTICAL_ALIGNMENT_CENTER -> {
                params.verticalBias = 0.5F
            }
            VERTICAL_ALIGNMENT_BOTTOM -> {
                params.verticalBias = 1F
            }
        }
        binding.title.layoutParams = params
    }

    /**
     * Returns the text unchanged when there is no drawable, so the color is ignored without an
     * icon.
     */
    private fun buildTextWithIcon(text: CharSequence?, drawable: Drawable?, @ColorRes drawableColor: Int): CharSequence? {
        if (drawable == null) {
            return text
        }

        // SRC_ATOP paints the color over the drawable's opaque pixels and keeps its shape and
        // alpha. The filter is set on the drawable object that was passed in.
        if (drawableColor != 0) {
            val color = ContextCompat.getColor(context, drawableColor)
            drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // Null text becomes an empty string so the icon can still be shown on its own.
        return com.welrotra.blocks.text.buildTextWithIcon(text ?: "", drawable)
    }

    /**
     * Applies one cap to both title and subtitle, and always turns on end ellipsizing.
     */
    @JvmOverloads
    fun setMaxLines(maxLines: Int = 0): Row {
        with(binding) {
            title.ellipsize = TextUtils.TruncateAt.END
            subtitle.ellipsize = TextUtils.TruncateAt.END

            // Any value of 0 or below means no cap, for example -3 becomes Int.MAX_VALUE.
            val linesCap = if (maxLines > 0) maxLines else Int.MAX_VALUE
            title.maxLines = linesCap
            subtitle.maxLines = linesCap

            // Only a cap of exactly 1 forces single-line mode, and only the uncapped case re-sets
            // the title through setEllipsizedText. A cap such as 3 matches neither branch and
            // relies on maxLines with end ellipsizing alone.
            when (linesCap) {
                1 -> {
                    title.isSingleLine = true
                    subtitle.isSingleLine = true
                }
                Int.MAX_VALUE -> {
                    title.setEllipsizedText(title.text)
                }
            }
        }
        return this
    }

    /**
     * The ripple is drawn as the foreground, so it sits above the row's content and does not
     * replace the background color.
     */
    fun showRippleOnClick(show: Boolean): Row {
        foreground =
            if (show) {
                getDrawable(R.drawable.row_ripple_background)
            } else {
                null
            }

        return this
    }

    /**
     * Sets the vertical gravity of the action container:
     * [GRAVITY_CENTER] [GRAVITY_TOP] [GRAVITY_BOTTOM]
     */
    fun setActionGravity(gravity: Int) {
        // Storing the value makes it the default gravity for later setIconAction and setTextAction
        // calls.
        actionGravity = gravity

        binding.endSection.let {
            val params = it.layoutParams as LayoutParams
            // Any value other than top or bottom, including GRAVITY_CENTER, centers the end
            // section.
            params.verticalBias = when (gravity) {
                GRAVITY_BOTTOM -> 1F
                GRAVITY_TOP -> 0F
                else -> 0.5F
            }

            it.layoutParams = params
        }
    }

    /**
     * will enable clickable if [entireRowTappable] = true or
     * [actionIcon] is not visible
     */
    fun setActionListener(listener: OnClickListener?, isEntireRowTappable: Boolean = entireRowTappable) {
        // The flag is stored before branching, so a later setIconAction without an explicit flag
        // reuses it.
        entireRowTappable = isEntireRowTappable

        if (listener != null) {
            // A local copy lets the smart cast to a non-null String work on the mutable property.
            // A non-empty actionText sends the listener to a text button and skips all icon
            // handling.
            val actionText = actionText
            if (!actionText.isNullOrEmpty()) {
                setTextAction(actionText, listener = listener)
            } else {
                // The row takes the click when the whole row should be tappable or no icon is
                // visible. Otherwise only the icon is clickable and focusable. For example, with a
                // visible icon and entireRowTappable false, tapping the row body does nothing.
                if (entireRowTappable || actionIcon?.visibility != View.VISIBLE) {
                    isClickable = true
                    actionIcon?.isClickable = false
                    actionIcon?.isFocusable = false
                    setOnClickListener(listener)
                } else {
                    isClickable = false
                    actionIcon?.isClickable = true
                    actionIcon?.isFocusable = true
                    actionIcon?.setOnClickListener(listener)
                }
            }
        } else {
            // no listener: neither the row nor the icon is clickable
            isClickable = false
            // A null listener only turns clicking off; listeners set earlier on the row or the
            // icon are not removed here.
            actionIcon?.isClickable = false
            actionIcon?.isFocusable = false
        }
    }

    /**
     * The ids are the integer values the Row_size XML attribute is read as.
     */
    enum class Size(val id: Int) {
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
        XLARGE(3),
        XSMALL(4);

        companion object {
            /**
             * An Int overload beside the enum's built-in valueOf(String). Example: 4 gives XSMALL,
             * and 0 or any unknown id such as 7 gives SMALL.
             */
            fun valueOf(id: Int) = when (id) {
                XSMALL.id -> XSMALL
                MEDIUM.id -> MEDIUM
                LARGE.id -> LARGE
                XLARGE.id -> XLARGE

                // default size
                else -> SMALL
            }
        }
    }

    /**
     * The height and padding constants are in dp and are turned into pixels with dpToPx where they
     * are used.
     */
    companion object {
        const val UNDEFINED = 0
        const val DEFAULT_MIN_HEIGHT_DP = 56
        const val DEFAULT_VERTICAL_PADDING_DP = 8
        const val XSMALL_MIN_HEIGHT_DP = 48
        const val XSMALL_VERTICAL_PADDING_DP = 4
        const val CARD_ROW_PADDING_DP = 12
        const val CARD_DEFAULT_MIN_HEIGHT_DP = 64
        const val CARD_XSMALL_MIN_HEIGHT_DP = 36

        // action icon gravity
        const val GRAVITY_CENTER = 0
        const val GRAVITY_TOP = 1
        const val GRAVITY_BOTTOM = 2

        // preview image style
        const val LARGE_INSET_STYLE = 0
        const val SMALL_BLEED_STYLE = 1

        // Vertical alignment of the title
        const val VERTICAL_ALIGNMENT_CENTER = 0
        const val VERTICAL_ALIGNMENT_TOP = 1
        const val VERTICAL_ALIGNMENT_BOTTOM = 2

        /**
         * Builds a row in code, so no XML attributes are parsed. The title is passed positionally
         * and matches setTitleParams' order of text, drawable, color and alignment. An avatar is
         * inflated only when a URL or a resource id is given.
         */
        @JvmOverloads
        fun make(
            context: Context,
            title: String? = null,
            @DrawableRes drawableLeft: Int = 0,
            @ColorRes drawableLeftColor: Int = 0,
            subtitle: String? = null,
            avatarImgUrl: String? = null,
            @DrawableRes avatarResId: Int = 0,
            avatarSize: Avatar.Size = Avatar.Size.default,
            avatarShape: Shape = Shape.ROUNDED,
            verticalAlignment: Int? = VERTICAL_ALIGNMENT_CENTER
        ): Row {

            val row = Row(context)
            row.setTitleParams(title, drawableLeft, drawableLeftColor, verticalAlignment)
            row.setSubtitle(subtitle)
            row.setAvatarParams(
                imgUrl = avatarImgUrl,
                imgResId = avatarResId,
                size = avatarSize,
                avatarShape = avatarShape
            )

            return row
        }
    }
}
