package com.welrotra.blocks.tooltips

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.welrotra.blocks.databinding.TooltipBinding
import com.welrotra.core.extension.context.isFinishing
import com.welrotra.core.extension.view.screenHeight
import com.welrotra.core.extension.view.screenWidth

/**
 * A simple class for showing arrow-style tooltips
 *
 * @param context The context
 * @param lifecycleOwner The lifecycleOwner that owns the life of this tooltip
 * @param text The text of the message
 */
class Tooltip constructor(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner? = null,
    private val text: SpannableString
) : LifecycleObserver {

    /**
     * The binding is inflated without a parent. The WRAP_CONTENT popup size is overwritten with
     * measured values before each show.
     */
    private val binding = TooltipBinding.inflate(LayoutInflater.from(context), null, false)
    private val popup = PopupWindow(binding.root, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    private var isShowing = false
    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the popup unless this tooltip is already showing
     *
     * @param anchor The anchor the popup will anchor to
     * @param gravity Where to position the popup in relation to its anchor
     * @param arrowBias Place the arrow on horizontally. 0 represents far left, 1 represents far right. 0.5 is centered.
     * @param autoDismissAfter Dismiss this tooltip after the given time interval
     */
    fun show(
            anchor: View,
            gravity: Gravity = Gravity.Auto,
            arrowBias: Float = -1f,
            autoDismissAfter: Long? = null
    ) {
        // Don't try to show a tooltip from a dead activity
        // Don't try to show again if it's already showing either
        // Don't try to show a tooltip if the anchor isn't attached to the parent
        if (isShowing || context.isFinishing() || !ViewCompat.isAttachedToWindow(anchor)) {
            return
        }

        isShowing = true

        val anchorRect = Rect()
        anchor.getGlobalVisibleRect(anchorRect)

        // Auto chooses Top when the anchor's visible center is below 60% of the screen height.
        // With a 2000px screen, a center at 1300 (0.65) gives Top. An unknown screen height gives
        // Bottom.
        val resolvedGravity = if (gravity == Gravity.Auto) {
            anchor.screenHeight?.let { screenHeight ->
                if (anchorRect.exactCenterY() / screenHeight.toFloat() > 0.6f) Gravity.Top else Gravity.Bottom
            } ?: Gravity.Bottom
        } else {
            gravity
        }

        // Must run before the arrow bias is computed, which divides by popup.width.
        measureTooltip()
        // A negative arrowBias means the bias is computed. For a 400px popup, a center X of 100
        // gives 0.25. With a 1080 screen, a center at 1000 leaves 80px, giving 1 - 80/400 = 0.8.
        initializeArrow(resolvedGravity, if (arrowBias < 0) anchor.screenWidth?.let { screenWidth ->
            when {
                // if arrow is on the left truncated edge, the arrow must be a bit to the left of center
                anchorRect.exactCenterX() < popup.width * 0.5f -> {
                    anchorRect.exactCenterX() / popup.width
                }
                // if arrow is on the right truncated edge, the arrow must be a bit to the right of center
                screenWidth.toFloat() - anchorRect.exactCenterX() < popup.width * 0.5f -> {
                    (1 - (screenWidth.toFloat() - anchorRect.exactCenterX()) / popup.width)
                }
                // if arrow is in the middle of the parent, the arrow should be centered
                else -> 0.5f
            }
        } ?: 0.5f else arrowBias)

        showAligned(anchor, resolvedGravity)

        autoDismissAfter?.let { dismissWithDelay(it) }
    }

    fun isShowing() = isShowing

    /**
     * Dismisses this tooltip
     */
    fun dismiss() {
        if (isShowing) {
            isShowing = false
            dismissHandler.removeCallbacksAndMessages(null)
            popup.dismiss()
        }
    }

    /**
     * When no owner is given, the context is used if it is a LifecycleOwner. Otherwise, pause and
     * destroy never dismiss.
     */
    private fun setupLifecycle() {
        if (lifecycleOwner == null && context is LifecycleOwner) {
            lifecycleOwner = context
        }

        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun setupContent() {
        binding.content.text = text
    }

    private fun setupBehavior() {
        binding.root.setOnClickListener { dismiss() }
    }

    private fun measureTooltip() {
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup.width = binding.root.measuredWidth
        popup.height = binding.root.measuredHeight
    }

    private fun initializeArrow(gravity: Gravity, arrowBias: Float) {
        val params = binding.arrow.layoutParams as ConstraintLayout.LayoutParams
        // Explicit and computed biases are both clamped, so 0.05 becomes 0.15 and 0.95 becomes
        // 0.85.
        params.horizontalBias = arrowBias.coerceIn(minimumValue = 0.15f, maximumValue = 0.85f)

        // Here 0 means the parent and -1 means unset. For Top, the arrow is pinned to the
        // tooltip's bottom and turned 180 degrees to point down.
        if (gravity == Gravity.Top) {
            params.topToTop = -1
            params.bottomToBottom = 0
            binding.arrow.rotation = 180f
        } else {
            params.topToTop = 0
            params.bottomToBottom = -1
            binding.arrow.rotation = 0f
        }

        binding.arrow.requestLayout()
    }

    /**
     * The x offset centers the popup on the anchor: a 200px anchor and a 400px popup give -100.
     * For Top, the popup is lifted above the anchor instead of dropping below it.
     */
    private fun showAligned(anchor: View, gravity: Gravity) {
        popup.showAsDropDown(
                anchor,
                (anchor.measuredWidth / 2) - (popup.width / 2),
                if (gravity == Gravity.Top) {
                    -popup.height - anchor.measuredHeight
                } else {
                    0
                }
        )
    }

    /**
     * The delayed dismiss is cancelled by dismiss(). dismiss() does nothing once isShowing is false.
     */
    private fun dismissWithDelay(delay: Long) {
        dismissHandler.postDelayed({ dismiss() }, delay)
    }

    /**
     * This init comes after the binding and popup declarations so both exist when setup runs.
     */
    init {
        setupLifecycle()
        setupContent()
        setupBehavior()
    }

    sealed class Gravity {
        object Top : Gravity()
        object Bottom : Gravity()
        object Auto : Gravity()
    }

    constructor(context: Context, lifecycleOwner: LifecycleOwner? = null, text: String) :
            this(context, lifecycleOwner, SpannableString(text))

    /**
     * Dismisses on pause so the popup does not outlive a backgrounded screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }
}
