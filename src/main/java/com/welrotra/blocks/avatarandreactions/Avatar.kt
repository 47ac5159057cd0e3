package com.welrotra.blocks.avatarandreactions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestListener
import com.welrotra.blocks.R
import com.welrotra.blocks.image.Image
import com.welrotra.blocks.image.Shape
import com.welrotra.core.view.getColor
import com.welrotra.core.view.getDimensionPixelSize
import com.welrotra.core.view.getDrawable

/**
 * A view that:
 *  - shows an avatar with any shape or color
 *  - optionally shows an overlapping badge at the bottom right with any shape or color
 *
 */
class Avatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    public companion object {
        private const val UNDEFINED = -1
    }

    /**
     * The ids match the integers of the size XML attribute.
     */
    public enum class Size(public val id: Int) {
        SMALL(0),
        MEDIUM(1),
        LARGE(2);

        companion object {
            /**
             * Unknown ints fall back to LARGE.
             */
            fun valueOf(value: Int): Size {
                return when (value) {
                    SMALL.id -> SMALL
                    MEDIUM.id -> MEDIUM
                    else -> LARGE
                }
            }

            val default = LARGE
        }
    }

    /**
     * Stays false until updateSize has written layout params; onMeasure retries while it is false,
     * because layoutParams is still null during inflation.
     */
    private var sizeInitialized = false
    private var defaultShape: Shape = Shape.ROUNDED
    public val image: Image

    /**
     * Clearing the flag makes the next onMeasure resize the view to the new size.
     */
    public var size: Size = Size.default
        set(value) { field = value; sizeInitialized = false; requestLayout() }
    public var shape: Shape = defaultShape
        set(value) { field = value; image.shape = value }
    public var imageDrawable: Drawable? = null
        set(value) { field = value; image.setImageDrawable(value) }
    public var imageUrl: String? = null
        set(value) { field = value; image.imageUrl = value }
    public var imageUri: Uri? = null
        set(value) { field = value; image.imageUri = value }
    public var radius: Int? = null
        set(value) { field = value; image.radius = value }
    private var badge: Image? = null

    init {
        // setup avatar
        image = Image(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Lets the badge, which is pushed past the bottom-right corner by negative margins, draw
        // outside the image bounds.
        clipToPadding = false
        addView(image)

        // get attributes
        attrs?.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(it, R.styleable.Avatar, 0, 0)
            try {
                // Setting size here usually cannot resize yet because layoutParams is null;
                // onMeasure applies it later.
                size = Size.valueOf(typedArray.getInt(R.styleable.Avatar_size, size.id))
                shape = Shape.valueOf(typedArray.getInt(R.styleable.Avatar_shape, shape.id))
                imageDrawable = typedArray.getDrawable(R.styleable.Avatar_android_src)
                imageUrl = typedArray.getString(R.styleable.Avatar_imageUrl)
                // -1 marks a missing attribute, so the image keeps its own radius unless one is
                // given.
                typedArray.getDimensionPixelSize(R.styleable.Avatar_android_radius, UNDEFINED).apply {
                    if (this != UNDEFINED) { radius = this }
                }
                // Recorded after the XML shape is read so reset returns to the XML shape rather
                // than ROUNDED.
                defaultShape = shape
            } finally {
                typedArray.recycle()
            }
        }

        // if we're set to edit mode and haven't otherwise set a drawable, provide one
        if (isInEditMode && imageDrawable == null) {
            // Only in the layout editor preview; it writes to the image directly, so imageDrawable
            // stays null.
            image.setImageDrawable(image.createShapedDrawable(R.color.blocks_bg_inlay))
        }
    }

    /**
     * Binds data to the avatar view. If a url, a uri or a drawableRes is passed, the avatar view takes on the image; otherwise,
     * the view is hidden with setVisibility(GONE).
     *
     * @param url the url of the avatar; takes priority over uri and drawableRes
     * @param uri the uri of a local resource
     * @param drawableRes the drawable to apply to the avatar
     * @param size The size of the Avatar. Defaults to the already set size value if null.
     * @param shape The shape of the Avatar. Defaults to the already set shape value if null.
     * @param drawableTint the color to apply to the drawable resources; does not apply to the avatar resources from uri or image
     * @param backgroundColor the background color is desired
     *
     * @param badgeDrawableRes the drawable to apply should the badge be desired
     * @param badgeDrawableTint the color to apply to the badge drawable
     * @param badgeSize The size of the badge. Defaults to the size of the Avatar if null.
     * @param badgePadding The padding inside the badge, if any.
     * @param badgeCustomOffset The offset, in pixels, by which the badge reaches past the bottom right corner of the avatar. Defaults to a value based on the size of the Avatar.
     */
    public fun bind(
        url: String? = null,
        uri: Uri? = null,
        @DrawableRes drawableRes: Int = 0,
        size: Size? = null,
        shape: Shape? = null,
        @ColorInt drawableTint: Int? = null,
        @ColorInt backgroundColor: Int? = null,
        @DrawableRes badgeDrawableRes: Int = 0,
        @ColorInt badgeDrawableTint: Int? = null,
        badgeSize: Size? = null,
        badgePadding: Int? = null,
        badgeCustomOffset: Int? = null
    ) {
        // With no image source the view is hidden and shape, size and badge are left untouched.
        when {
            (url.isNullOrEmpty() && uri == null && drawableRes == 0) -> visibility = GONE
            else -> {
                // use input if passed, current property if not
                shape?.let { this.shape = it }
                size?.let { this.size = it }

                // Called even when size is unchanged, because layoutParams may exist now when they
                // did not at the time size was set.
                updateSize()

                // Priority is url, then uri, then drawableRes; an empty url counts as absent.
                when {
                    !url.isNullOrEmpty() -> setProfilePhoto(url)
                    uri != null -> setProfilePhoto(uri)
                    else -> setProfilePhoto(drawableRes, drawableTint, backgroundColor)
                }

                // A badgeDrawableRes of 0 keeps any existing badge rather than removing it.
                if (badgeDrawableRes != 0) {
                    this.setBadge(badgeDrawableRes, badgeDrawableTint, badgeSize, badgePadding, badgeCustomOffset)
                }

                visibility = VISIBLE
            }
        }
    }

    /**
     * Sets the view as the badge.
     *
     * @param value the view to set
     */
    private fun setBadge(value: Image?) {
        // remove previous
        badge?.let { removeView(it) }

        // set new
        badge = value
        // Null removes the badge without adding a replacement.
        value?.let {
            addView(it)
        }

        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!sizeInitialized) {
            updateSize()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Reset to the default.
     */
    public fun reset() {
        image.reset()
        size = Size.default
        shape = defaultShape
        radius = null
        imageDrawable = null
        imageUrl = null
        imageUri = null
        setBadge(null)
    }

    /**
     * Sets an image of any drawable resource
     *
     * @param drawableRes the drawable resource to set on the avatar
     * @param drawableTint the color to apply to the drawable resources; does not apply to the avatar resources from uri or image
     * @param backgroundColor the background color is desired
     */
    public fun setProfilePhoto(
        @DrawableRes drawableRes: Int,
        @ColorInt drawableTint: Int? = null,
        @ColorInt backgroundColor: Int? = null
    ) {
        // Tint and background change only when non-null, so values from an earlier call remain
        // otherwise.
        imageDrawable = getDrawable(drawableRes)
        drawableTint?.let { image.imageTintList = ColorStateList.valueOf(it) }
        backgroundColor?.let { image.setBackgroundColor(it) }
    }

    /**
     * Sets an image from the network.
     *
     * @param url the url string for the desired image
     */
    public fun setProfilePhoto(url: String?) {
        // An unchanged url, including null to null, skips the setter so the image is not asked to
        // load it again.
        val isUrlDifferent = (url != this.imageUrl)

        if (isUrlDifferent) {
            this.imageUrl = url
        }
    }

    /**
     * Sets the avatar image from a URI.
     *
     * @param uri the uri for the desired image, such as one from the photo picker for example
     */
    public fun setProfilePhoto(uri: Uri?) {
        this.imageUri = uri
    }

    /**
     * Similar to [setProfilePhoto], but can observe the success or fail callback.
     * This is useful to identify cases where [setProfilePhoto] isn't working because the loaded
     * image failed (e.g, because it was invalid or empty).
     *
     * @see [setProfilePhoto]
     */
    public fun setProfilePhotoWithCallback(url: String?, callback: RequestListener<Drawable>) {
        // Goes straight to the image, so the imageUrl property keeps its earlier value and the
        // equality check in setProfilePhoto(String?) still compares against that.
        image.glideCallback = callback
        image.imageUrl = url
    }

    /**
     * Sets the optional Avatar Badge
     *
     * @param drawableRes the resource to apply
     * @param drawableTint the color to apply to the badge drawable
     * @param badgeSize the size of the badge, with the resulting placing depending on the size of the Avatar
     * @param padding The padding of the badge.
     * @param customOffset Allows for customizing the amount to offset the badge into the bottom right of the avatar.
     */
    public fun setBadge(
        @DrawableRes drawableRes: Int,
        @ColorInt drawableTint: Int? = null,
        badgeSize: Size? = null,
        padding: Int? = null,
        customOffset: Int? = null
    ) {
        // A new Image is built on every call and replaces the previous badge through
        // setBadge(Image?).
        with (Image(context)) {
            // prep the background
            when {
                (drawableRes == R.drawable.blocks_icon_heart_black) -> with(getDrawable(R.drawable.blocks_icon_heart_black_outline_heavy)) {
                    this?.setTint(getColor(R.color.blocks_bg1))
                    background = this
                }
                else -> {
                    shape = Shape.CIRCULAR
                    setBackgroundColor(getColor(R.color.blocks_bg1))
                }
            }

            setImageDrawable(getDrawable(drawableRes))
            // A null tint clears any tint rather than keeping one.
            imageTintList = drawableTint?.let { ColorStateList.valueOf(it) }

            padding?.let {
                setPadding(it, it, it, it)
            }

            // set the icon size
            val length = when (badgeSize ?: this@Avatar.size) {
                Size.SMALL -> getDimensionPixelSize(R.dimen.avatar_badge_length_small)
                Size.MEDIUM -> getDimensionPixelSize(R.dimen.avatar_badge_length_small)
                Size.LARGE -> getDimensionPixelSize(R.dimen.avatar_badge_length_large)
            }

            // set the location for the icon relative to the size of the avatar
            val customPadding = customOffset ?: when (this@Avatar.size) {
                Size.SMALL -> getDimensionPixelSize(R.dimen.avatar_badge_padding_small)
                Size.MEDIUM -> getDimensionPixelSize(R.dimen.avatar_badge_padding_small)
                Size.LARGE -> getDimensionPixelSize(R.dimen.avatar_badge_padding_large)
            }

            layoutParams = FrameLayout.LayoutParams(length, length).apply {
                gravity = Gravity.END + Gravity.BOTTOM
                // Negative margins push the badge past the corner; an offset of 4px gives end and
                // bottom margins of -4.
                setMargins(0, 0, -1 * customPadding, -1 * customPadding)
            }

            // apply and show
            setBadge(this)
        }
    }

    /**
     * Updates the size of the view.
     */
    private fun updateSize() {
        // Without layoutParams nothing happens and sizeInitialized stays false, so onMeasure tries
        // again.
        layoutParams?.let { params ->
            val length = getLength()
            // Padding is added outside the image length: a 48px length with 2px padding on each
            // side gives a width of 52px.
            params.width = length + paddingStart + paddingEnd
            params.height = length + paddingTop + paddingBottom
            sizeInitialized = true
            requestLayout()
        }
    }

    /**
     * Based on the desired size, gets the length for height and width
     *
     * @return the length in pixels
     */
    private fun getLength(): Int {
        return when (size) {
            Size.SMALL -> getDimensionPixelSize(R.dimen.avatar_length_small)
            Size.MEDIUM -> getDimensionPixelSize(R.dimen.avatar_length_medium)
            Size.LARGE -> getDimensionPixelSize(R.dimen.avatar_length_large)
        }
    }
}
