package com.welrotra.blocks.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.welrotra.blocks.R
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.getColor
import com.welrotra.core.view.getDimensionPixelSize
import com.welrotra.core.view.image.GlideRequest
import com.welrotra.core.view.image.safeGlide
import kotlin.math.min

/**
 * A component that displays an image and removes all the unnecessary boilerplate code / extra steps.
 *
 */
class Image @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The ids are the integers stored in the placeholder attribute that init reads from XML.
     */
    enum class Placeholder(val id: Int) {
        NONE(0),
        SIMPLE(1),
        RANDOM(2),
        CUSTOM(3),

        ;

        companion object {

            /**
             * Any id not listed here, including unknown ones, maps to NONE instead of throwing.
             */
            fun valueOf(id: Int): Placeholder = when (id) {
                SIMPLE.id -> SIMPLE
                RANDOM.id -> RANDOM
                CUSTOM.id -> CUSTOM
                else -> NONE
            }

            val default: Placeholder = NONE
        }
    }

    /**
     * Each of these setters calls loadImageManuallyIfNeeded, which returns early while initialized
     * is false, so setting them from init causes no Glide work.
     */
    var shape: Shape = Shape.default
        set(value) {
            field = value

            loadImageManuallyIfNeeded()
        }

    var radius: Int? = null
        set(value) {
            field = value

            loadImageManuallyIfNeeded()
        }

    var imageUrl: String? = null
        set(value) {
            field = value

            loadImageManuallyIfNeeded()
        }

    var imageUri: Uri? = null
        set(value) {
            field = value

            loadImageManuallyIfNeeded()
        }

    var customPlaceholder: Drawable? = null
    var glideCallback: RequestListener<Drawable>? = null
    private var fallbackWidth: Int = 0
    private var fallbackHeight: Int = 0

    var placeholder: Placeholder = Placeholder.default

    private val placeholderRandomColors = listOf(
        R.color.blocks_bg_blue,
        R.color.blocks_bg_teal,
        R.color.blocks_bg_emerald,
        R.color.blocks_bg_yellow,
        R.color.blocks_bg_orange,
        R.color.blocks_bg_purple
    )

    private data class Dimension(val width: Int?, val height: Int?)

    private var savedDimension: Dimension? = null

    /**
     * False only for a SQUARE shape with no radius and no source, where an empty url counts as no
     * source; then the view measures and draws like a plain ImageView.
     */
    private val imageNeedsCustomHandling: Boolean
        get() {
            val emptyCompliantImageViewRequired = shape == Shape.SQUARE && radius == null

            return (emptyCompliantImageViewRequired &&
                (imageUrl.isNullOrEmpty() && imageUri == null)).not()
        }

    /**
     * An explicit radius wins over the default dimension resource.
     */
    private val cornerRadius get() = radius ?: getDimensionPixelSize(R.dimen.image_default_radius)

    /**
     * If true, initialization is complete and methods that trigger Glide actions are allowed to run.
     */
    private var initialized = false

    init {
        fallbackWidth = getDimensionPixelSize(R.dimen.image_fallback_default_width)
        fallbackHeight = getDimensionPixelSize(R.dimen.image_fallback_default_height)

        attrs?.also {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Image, 0, 0)
            typedArray.apply {
                try {
                    shape = Shape.valueOf(getInt(R.styleable.Image_shape, shape.id))
                    imageUrl = getString(R.styleable.Image_imageUrl)
                    placeholder = Placeholder.valueOf(
                        getInt(R.styleable.Image_placeholder, placeholder.id),
                    )
                    customPlaceholder = getDrawable(R.styleable.Image_customPlaceholder)
                    // -1 is the marker for an absent attribute, so radius stays null unless the
                    // XML sets it.
                    getDimensionPixelSize(R.styleable.Image_android_radius, -1).also { radiusInt ->
                        if (radiusInt != -1) radius = radiusInt
                    }
                } finally {
                    // Recycled in finally so the TypedArray is returned even if parsing an
                    // attribute throws.
                    recycle()
                }
            }
        }

        // Must be set before the load below, or loadImageManuallyIfNeeded would return without
        // loading.
        initialized = true

        updateFallbackDimension()

        loadImageManuallyIfNeeded()

        // In the layout preview with no drawable, an inlay-coloured shape is shown instead of an
        // empty view.
        if (isInEditMode && drawable == null) {
            setImageDrawable(createShapedDrawable(colorRes = R.color.blocks_bg_inlay))
        }
    }

    private fun loadImageManuallyIfNeeded(skipMemoryCache: Boolean = false) {
        if (imageNeedsCustomHandling.not() || initialized.not()) return

        // With no url or uri, the existing drawable is loaded back through Glide so the shape
        // transformation can be applied to it.
        if (imageUrl.isNullOrEmpty() && imageUri == null) {
            if (drawable != null) {
                getParentActivity().safeGlide {
                    load(drawable).let { request ->
                        if (background == null || hasNoPadding()) {
                            when {
                                shape == Shape.CIRCULAR -> request.circleCrop()
                                shape == Shape.ROUNDED || radius != null -> request.transform(
                                    CenterCrop(),
                                    RoundedCorners(cornerRadius),
                                )

                                else -> request
                            }
                        } else {
                            request
                        }
                    }.into(this@Image)
                }
                // If the image view has a background, let's make sure it has the correct background drawable according to the shape
                background?.takeIf { it is ColorDrawable }?.also {
                    background = createShapedDrawable(color = (it as ColorDrawable).color)
                }
            }
        } else {
            getParentActivity().safeGlide {
                run {
                    when {
                        // A non-empty url takes precedence when both url and uri are set.
                        imageUrl.isNullOrEmpty().not() -> load(imageUrl)
                        else -> load(imageUri)
                    }
                }.listener(glideCallback).skipMemoryCache(skipMemoryCache).let { request ->
                    when {
                        shape == Shape.CIRCULAR -> request.circleCrop()
                        shape == Shape.ROUNDED || radius != null -> request.transform(
                            CenterCrop(),
                            RoundedCorners(cornerRadius),
                        )

                        else -> request
                    }
                }.let { setupPlaceholder(it) }.into(this@Image)
            }
        }
    }

    /**
     * Resets the [Image] to its empty state.
     */
    fun reset() {
        shape = Shape.default
        radius = null
        imageUrl = null
        imageUri = null
        // The setters above start loads of the old image; clearing cancels them so none lands here.
        getParentActivity().safeGlide { clear(this@Image) }
        setImageDrawable(null)
        setBackgroundResource(android.R.color.transparent)
        setPadding(0, 0, 0, 0)
        placeholder = Placeholder.default
        customPlaceholder = null
        // Restores the default fallback size, since setImageResource may have replaced it with a
        // drawable's intrinsic size.
        fallbackWidth = getDimensionPixelSize(R.dimen.image_fallback_default_width)
        fallbackHeight = getDimensionPixelSize(R.dimen.image_fallback_default_height)
        contentDescription = null
        glideCallback = null
        setOnClickListener(null)
    }

    /**
     * This function is here to make square images at the end :) It does the following things:
     *
     * 1. If there is no width or height updates, it calculates the measured width and height
     * 2. If there is one, use that width or height (whatever is available) and compute the measured width and height
     * 3. If there are both, use those values to compute the measured width and height
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set by update() when no layout params existed yet, and applied on the first measure pass
        // after that.
        val updatedDimension = savedDimension

        if (updatedDimension == null) { // No width or height updates were called.
            if (imageNeedsCustomHandling) {
                val widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
                var widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
                val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
                var heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)

                when (widthSpecMode) {
                    // Example: with a fallbackWidth of 200, AT_MOST 150 gives 150 and AT_MOST 300
                    // gives 200.
                    View.MeasureSpec.AT_MOST -> widthSpecSize = min(fallbackWidth, widthSpecSize) // just use the smallest value
                    View.MeasureSpec.EXACTLY -> { /* do nothing, it's already set */ }
                    View.MeasureSpec.UNSPECIFIED -> widthSpecSize = fallbackWidth // no width was set, use the fallbackWidth
                }

                when (heightSpecMode) {
                    View.MeasureSpec.AT_MOST -> heightSpecSize = min(fallbackHeight, heightSpecSize) // just use the smallest value
                    View.MeasureSpec.EXACTLY -> { /* do nothing, it's already set */ }
                    View.MeasureSpec.UNSPECIFIED -> heightSpecSize = fallbackHeight // no height was set, use the fallbackHeight
                }

                setMeasuredDimension(widthSpecSize, heightSpecSize)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            val newWidth = updatedDimension.width

            val newHeight = updatedDimension.height

            // Cleared before update() so that, if layout params are still missing, update() saves
            // the dimension again instead of looping on the old one.
            savedDimension = null

            // Measures with the current specs for this pass; update() then requests another layout
            // with the new size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            update(width = newWidth, height = newHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // If the image has no measured size, don't re-apply the transformations yet.
        if (w != 0 && h != 0) {
            loadImageManuallyIfNeeded(true) // skipping the memory cache to make sure these transformations are applied
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)

        // The fallback size follows the intrinsic size of the new drawable before the reload.
        updateFallbackDimension()

        loadImageManuallyIfNeeded()
    }

    private fun updateFallbackDimension() {
        drawable?.also { currentDrawable ->
            fallbackWidth = currentDrawable.intrinsicWidth
            fallbackHeight = currentDrawable.intrinsicHeight
        }
    }

    /**
     * Updates the dimension of the view. Use this instead of [View.setLayoutParams]. If there are no layout params set, the updates do NOT
     * take place until there are.
     *
     * This is particularly useful for square images.
     */
    fun update(
        width: Int? = null,
        height: Int? = null,
    ) {
        // Zero means "leave unchanged". For example, update(width = 0, height = 120) sets only the
        // height, and a call with both values null or zero does nothing.
        if ((width == null || width == 0) && (height == null || height == 0)) return

        if (layoutParams == null) {
            // This replaces any pending dimension instead of merging with it, so the last call
            // before layout params exist wins.
            savedDimension = Dimension(width, height)

            return // we need layout params in order to set the width and height...
        }

        if (width != null && width != 0) {
            layoutParams?.width = width
        }

        if (height != null && height != 0) {
            layoutParams?.height = height
        }

        requestLayout()
    }

    /**
     * Both relative and absolute padding are checked, so padding set either way counts.
     */
    private fun hasNoPadding() = paddingStart == 0 &&
        paddingLeft == 0 &&
        paddingTop == 0 &&
        paddingEnd == 0 &&
        paddingRight == 0 &&
        paddingBottom == 0

    private fun setupPlaceholder(
        request: GlideRequest<Drawable>,
    ): GlideRequest<Drawable> = when (placeholder) {
        Placeholder.SIMPLE -> request.placeholder(createShapedDrawable(colorRes = R.color.blocks_bg_inlay))
        // A colour is picked on every load, so reloads such as the one after a size change can
        // show a different colour.
        Placeholder.RANDOM -> request.placeholder(createShapedDrawable(colorRes = placeholderRandomColors.random()))
        // CUSTOM falls back to the current drawable, then to no placeholder.
        Placeholder.CUSTOM ->
            if (customPlaceholder != null) {
                request.placeholder(customPlaceholder)
            } else if (drawable != null) {
                request.placeholder(drawable)
            } else {
                request
            }

        else -> request
    }

    /**
     * colorRes takes precedence over color when both are given.
     */
    fun createShapedDrawable(
        colorRes: Int? = null,
        color: Int? = null,
    ): Drawable = shape.createDrawable(
        color = if (colorRes != null) getColor(colorRes) else color,
        radius = radius,
    )

    companion object {

        private const val UNDEFINED = -1
    }
}
