/*
 * Extension helpers for views and fragments, each working on its own with no state shared between
 * them. They cover finding a bottom sheet by tag, turning substrings of a TextView into clickable
 * links, and animating a view open or closed by changing its layout height on each frame. Both
 * height animations default their duration to the height in dp used as milliseconds.
 */
package com.welrotra.core.util

import android.graphics.drawable.GradientDrawable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.core.extension.view.dpToPx

/**
 * The block runs only when a fragment with this tag exists and is a BottomSheetDialogFragment.
 * Otherwise nothing happens.
 */
fun FragmentManager.getBottomSheetByTag(tag: String, block: (BottomSheetDialogFragment) -> Unit) {
    findFragmentByTag(tag)?.let {
        if (it is BottomSheetDialogFragment) {
            block(it)
        }
    }
}

fun TextView.createLinks(vararg links: TextViewLink) {
    val spannableString = SpannableString(this.text)
    links.forEach { link ->
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Moves the selection back to index 0 before passing the click to the link's
                // listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.onClickListener.onClick(view)
            }
        }

        // Only the first occurrence of the trimmed text is linked. Links whose text is not found
        // are skipped.
        val stringToSpan = link.text.trim()
        val startIndexOfLink = this.text.toString().indexOf(stringToSpan)

        if (startIndexOfLink < 0) {
            return@forEach  // the string to span doesn't exist, so it can't link
        }

        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + stringToSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    // LinkMovementMethod routes touches to the ClickableSpans. Without it, the spans would not
    // react to taps.
    movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the stored text Spannable, which the cast in onClick relies on.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}


fun View.expand(interpolator: Interpolator = LinearInterpolator(), duration: Long? = null) {
    // The parent must be a View. Measuring at the parent's exact width with unbounded height gives
    // the natural height to grow to.
    val matchParentMeasureSpec: Int =
        View.MeasureSpec.makeMeasureSpec((this.parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    this.measure(matchParentMeasureSpec, wrapContentMeasureSpec)

    val targetHeight: Int = this.measuredHeight

    this.layoutParams.height = 1
    this.visibility = View.VISIBLE

    val anim: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // For example, a targetHeight of 300 at 0.5 gives 150. On the last frame the height
            // becomes WRAP_CONTENT rather than a fixed pixel value.
            this@expand.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()

            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    anim.interpolator = interpolator
    // A 300 px view at density 2 gives 150 ms. The result is truncated toward zero.
    anim.duration = duration ?: (targetHeight / this.context.resources.displayMetrics.density).toLong()
    this.startAnimation(anim)
}

fun View.collapse(interpolator: Interpolator? = null, duration: Long? = null) {
    // This relies on an earlier measure pass. An unmeasured view has a height of 0, which also
    // makes the default duration 0.
    val initialHeight: Int = this.measuredHeight

    val anim: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The final frame hides the view instead of setting its height to 0.
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    anim.interpolator = interpolator ?: LinearInterpolator()
    anim.duration = duration ?: (initialHeight / this.context.resources.displayMetrics.density).toLong()
    this.startAnimation(anim)
}

fun View.setRoundedBackgroundColor(@ColorInt backgroundColor: Int, cornerRadiusDp: Int) {
    val shape = GradientDrawable().apply {
        setShape(GradientDrawable.RECTANGLE)
        setCornerRadius(cornerRadiusDp.dpToPx().toFloat())
        setColor(backgroundColor)
    }
    background = shape
}
