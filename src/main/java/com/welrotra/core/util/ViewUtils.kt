package com.welrotra.core.util

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

/**
 * Provides common [View] utility functions.
 */
object ViewUtils {

    /**
     * Namespace used by the "android:" prefix in layout XML; attribute lookups below only find
     * android: attributes through it.
     */
    private const val DEFAULT_ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android"

    /**
     * Sets a [LinearLayout] weight on a view
     * in a layout.
     *
     * @param view   The [View] being laid out.
     * @param weight The layout weight as a float.
     */
    @JvmStatic
    fun setLayoutWeight(view: View, weight: Float) {
        // Since the layout weight must be set on a LinearLayout, which we can't tell the view our layout
        // is for, we have to just assume that we've cast it correctly.
        val params = view.layoutParams as LinearLayout.LayoutParams

        // Set the weight.
        params.weight = weight

        // Set the layout params back on the view.
        view.layoutParams = params
    }

    /**
     * Sets a padding based on dimensions in DP.
     *
     * @param view   The [View] to set the padding on.
     * @param left   The left padding in DP.
     * @param top    The top padding in DP.
     * @param right  The right padding in DP.
     * @param bottom The bottom padding in DP.
     */
    @JvmStatic
    fun setPadding(
        view: View,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        val leftPadding = getDimension(view.context, left)
        val topPadding = getDimension(view.context, top)
        val rightPadding = getDimension(view.context, right)
        val bottomPadding = getDimension(view.context, bottom)
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    /**
     * Gets the dimension based on the DP provided.
     *
     * @param context The context to lookup the metrics with.
     * @param dpValue The value in DP.
     * @return The dimension in pixels.
     */
    @JvmStatic
    fun getDimension(context: Context, dpValue: Float): Int {
        // toInt truncates rather than rounds: 10dp at density 2.625 gives 26.25, so 26px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Create a [TouchDelegate] expanded to meet the minimum touch requirements.
     *
     * @param target The [View] to increase the touch for.
     * @return The [TouchDelegate] describing the expanded area.
     */
    @JvmStatic
    fun createMinimumTouchSizeDelegate(target: View): TouchDelegate {
        val hitRect = Rect()
        // The hit rect is in the parent's coordinates, so the returned delegate belongs on the
        // target's parent view.
        target.getHitRect(hitRect)

        val boundsCalculator = ViewBoundsCalculator()
        boundsCalculator.enlargeHitRect(target.context, hitRect, 48)

        return TouchDelegate(hitRect, target)
    }

    /**
     * Calculates the max allowed lines of a [TextView] based on the available height
     * and the text paint metrics.
     *
     * @param view the view to calculate against.
     * @return the max number of lines available.
     */
    @JvmStatic
    fun calculateMaxLines(view: TextView): Int {
        // Before layout, height is 0, so the measured height is used instead.
        val height = if (view.height > 0) view.height else view.measuredHeight
        val availableHeight = height - view.paddingTop - view.paddingBottom
        val spacing = view.lineSpacingExtra.toInt()
        // Integer division floors to whole lines: height 200 with 10px top and bottom padding
        // leaves 180; line height 40 plus spacing 5 gives 180 / 45 = 4 lines.
        return availableHeight / (view.lineHeight + spacing)
    }

    /**
     * Get color method with backwards compatibility.
     *
     * @param view The [View] to color.
     * @param colorResourceId The resource id to fetch.
     * @return the color as an int.
     */
    @JvmStatic
    fun getColor(view: View, @ColorRes colorResourceId: Int): Int {
        return ContextCompat.getColor(view.context, colorResourceId)
    }

    /**
     * Gets a color from the original color with an alpha value.
     *
     * @param originalColor The color with the alpha value in it
     * @param desiredAlpha  The target alpha value for the new color.
     * @return color        The new color with the alpha value
     */
    @JvmStatic
    @ColorInt
    fun getColorWithAlpha(
        @ColorInt originalColor: Int,
        desiredAlpha: Int
    ): Int {
        // Only the RGB channels are kept; the original alpha is discarded. For example, 0x80FF0000
        // with desiredAlpha 255 gives 0xFFFF0000. desiredAlpha is expected in 0..255.
        val red = Color.red(originalColor)
        val green = Color.green(originalColor)
        val blue = Color.blue(originalColor)

        return Color.argb(desiredAlpha, red, green, blue)
    }

    /**
     * Gets the android:src attribute source id.
     * <br></br>Requires package for resolution of resource to be available before and set to it's correct sdk
     * Example: xmlns:android="http://schemas.android.com/apk/res/android"
     *
     * @param attrs The attributes
     * @return The Resource id for the source value.
     */
    @JvmStatic
    @DrawableRes
    fun getXmlSourceAttribute(attrs: AttributeSet): Int {
        // Returns 0 when android:src is absent or is not a resource reference.
        return attrs.getAttributeResourceValue(DEFAULT_ANDROID_SCHEMA, "src", 0)
    }

    /**
     * Gets the android:radius attribute source id.
     * <br></br>Requires package for resolution of resource to be available before and set to it's correct sdk
     * Example: xmlns:android="http://schemas.android.com/apk/res/android"
     *
     * @param attrs The attributes
     * @return The Resource id for the source value.
     */
    @JvmStatic
    @IntegerRes
    fun getXmlRadiusAttribute(attrs: AttributeSet): Int {
        return attrs.getAttributeResourceValue(DEFAULT_ANDROID_SCHEMA, "radius", 0)
    }

    /**
     * Gets the android:scaleX attribute source id.
     * <br></br>Requires package for resolution of resource to be available before and set to it's correct sdk
     * Example: xmlns:android="http://schemas.android.com/apk/res/android"
     *
     * @param attrs The attributes
     * @return The scale X value
     */
    @JvmStatic
    fun getXmlLayoutScaleAttribute(attrs: AttributeSet): Float {
        val default = 1.25f
        // Falls back to 1.25 when android:scaleX is missing, not to the neutral scale of 1.
        return attrs.getAttributeFloatValue(DEFAULT_ANDROID_SCHEMA, "scaleX", default)
    }

    /**
     * Gets the android:text attribute value.
     * <br></br>Requires package for resolution of resource to be available before and set to it's correct sdk
     * Example: xmlns:android="http://schemas.android.com/apk/res/android"
     *
     * @param view  The [View] being laid out.
     * @param attrs The attributes
     * @return the text from within the resource or passed into directly
     */
    @JvmStatic
    fun getXmlTextAttribute(view: View, attrs: AttributeSet): String? {
        // A resource reference such as @string/x takes precedence; a literal string is read only
        // when no resource id is present, and null results when the attribute is absent.
        val resId = attrs.getAttributeResourceValue(DEFAULT_ANDROID_SCHEMA, "text", 0)
        return if (resId != 0) {
            view.resources.getString(resId)
        } else {
            attrs.getAttributeValue(DEFAULT_ANDROID_SCHEMA, "text")
        }
    }
}
