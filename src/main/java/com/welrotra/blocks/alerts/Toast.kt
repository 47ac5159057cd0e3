/*
 * Builds a message view from ToastBinding and shows it either as a platform android.widget.Toast
 * or as a custom BaseTransientBottomBar attached to a parent found by walking up from an anchor
 * view. Callers create an instance through the constructor or make, may call setAction to store an
 * anchor and an action, then call show, which picks the path from that stored state. The bar path
 * is taken only when an anchor is stored together with a non-empty action text or an action
 * drawable. dismiss and updateText act only on the bar that show creates on that path. show can
 * also overwrite startDrawableRes, so a later show keeps that change.
 */
package com.welrotra.blocks.alerts

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.ToastBinding
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.view.getColor
import com.welrotra.styledText.StandardIcon

/**
 * This class handles the creation and presentation of a Toast message in the application.
 * It provides flexibility in setting duration and various types of alerts.
 *
 * @param context Context used to inflate and show the message.
 * @param text The main text to be displayed.
 * @param duration Duration for which the message will be visible.
 * @param type The type of message (information or error).
 * @param subtitle Optional subtitle text.
 * @param startDrawableRes Optional resource for start drawable.
 * @param startDrawableTint Optional tint for start drawable.
 */
public class Toast(
    public val context: Context,
    public val text: CharSequence,
    public val duration: Duration? = null,
    public val type: ToastType = ToastType.INFO,
    public val subtitle: CharSequence? = null,
    public var startDrawableRes: Int? = null,
    @ColorRes public val startDrawableTint: Int? = null,
) {
    /**
     * The anchor stored by setAction; it is the start point for findSuitableParent and one of the
     * inputs that decide whether show uses the bar.
     */
    private var view: View? = null
    private var actionText: String? = null
    @DrawableRes private var actionDrawableRes: Int? = null
    @ColorRes private var actionDrawableTint: Int? = null
    private var onClickListener: OnClickListener? = null
    /**
     * Assigned only when show takes the bar path, so until then dismiss and updateText do nothing.
     */
    private var snackbar: NDSnackbar? = null

    /**
     * Enumeration representing various types of toast messages.
     *
     * - [INFO]: Represents an informational message.
     * - [ERROR]: Represents an error message.
     */
    public enum class ToastType {
        INFO,
        ERROR,
    }

    /**
     * The bar reads these values through NDSnackbar.getDuration; -2 equals
     * BaseTransientBottomBar.LENGTH_INDEFINITE, so INDEFINITE keeps the bar up until it is
     * dismissed. On the platform toast path only SHORT maps to LENGTH_SHORT.
     */
    public enum class Duration(public val inMilliseconds: Int) {
        SHORT(2000),
        LONG(4000),
        VERY_LONG(8000),
        INDEFINITE(-2),
    }

    /**
     * Only stores state and returns this for chaining; nothing is built until show. An anchor with
     * neither a non-empty text nor a drawable still leads to the platform toast.
     */
    public fun setAction(
        view: View,
        text: String? = null,
        @DrawableRes drawableRes: Int? = null,
        @ColorRes drawableTint: Int? = null,
        onClick: OnClickListener? = null,
    ): Toast = apply {
        this.view = view
        this.actionText = text
        this.actionDrawableRes = drawableRes
        this.actionDrawableTint = drawableTint
        this.onClickListener = onClick
    }

    public fun dismiss() {
        snackbar?.dismiss()
    }

    public fun updateText(text: CharSequence) {
        snackbar?.setText(text)
    }

    /**
     * Hosts the inflated ToastBinding root inside a bottom bar and configures either an icon
     * button or a text button as the action.
     */
    private class NDSnackbar(
        parent: ViewGroup,
        private val binding: ToastBinding,
        animationCallback: com.google.android.material.snackbar.ContentViewCallback,
    ) : BaseTransientBottomBar<NDSnackbar>(parent, binding.root, animationCallback) {
        /**
         * Left null unless set; getDuration then falls back to LONG.
         */
        private var _duration: Toast.Duration? = null

        init {
            // Drops the bar's own background and padding so only the inflated layout's styling
            // shows.
            getView().background = null
            getView().setPadding(0, 0, 0, 0)
        }

        fun setDuration(duration: Toast.Duration?) {
            this._duration = duration
        }

        /**
         * Hides the text action and shows the icon button. The tint comes from drawableTint if
         * given; otherwise it is white for the two close icons, red for ERROR and teal for
         * anything else.
         */
        fun setAction(
            @DrawableRes drawableRes: Int,
            @ColorRes drawableTint: Int?,
            type: ToastType,
            listener: View.OnClickListener?,
        ) = with(binding) {
            toastAction.isVisible = false
            toastCloseButton.setImageResource(drawableRes)
            toastCloseButton.setColorFilter(
                ContextCompat.getColor(
                    toastCloseButton.context,
                    drawableTint ?: run {
                        if (isCloseIcon(drawableRes)) {
                            R.color.white_100
                        } else if (type == ToastType.ERROR) {
                            R.color.red_40
                        } else {
                            R.color.teal_30
                        }
                    },
                ),
            )
            // The caller's listener runs first and the bar is dismissed afterwards, so a null
            // listener still makes the button close the bar.
            toastCloseButton.setOnClickListener { view ->
                listener?.onClick(view)
                dismiss()
            }
            toastCloseButton.isVisible = true
            // This overrides the earlier setDuration call in show, so a close icon always leaves
            // the bar indefinite whatever duration the caller asked for.
            if (isCloseIcon(drawableRes)) {
                setDuration(Toast.Duration.INDEFINITE)
            }
        }

        /**
         * Hides the icon button. When show calls both overloads, this one runs second, so the text
         * action is the one that stays visible.
         */
        fun setAction(
            text: CharSequence,
            type: ToastType,
            listener: View.OnClickListener?,
        ) = with(binding) {
            toastCloseButton.isVisible = false
            toastAction.text = text
            toastAction.setTextColor(
                toastAction.getColor(
                    when (type) {
                        ToastType.ERROR -> R.color.red_40
                        else -> R.color.teal_30
                    },
                ),
            )
            toastAction.setOnClickListener { view ->
                listener?.onClick(view)
                dismiss()
            }
            toastAction.isVisible = true
        }

        /**
         * For example, a null _duration returns 4000 and INDEFINITE returns -2.
         */
        override fun getDuration(): Int {
            return (_duration ?: Toast.Duration.LONG).inMilliseconds
        }

        fun setText(text: CharSequence) {
            binding.toastMessage.text = text
        }

        /**
         * The list is rebuilt on every call; only the small and filled close icons count as close
         * icons.
         */
        fun isCloseIcon(iconRes: Int) =
            listOf(
                getDrawableRes(StandardIcon.BLOCKS_CLOSE_SMALL),
                getDrawableRes(StandardIcon.BLOCKS_CLOSE_FILLED),
            ).contains(iconRes)
    }

    /**
     * Inflates a new binding on every call, so calling show twice builds two separate messages.
     */
    public fun show() {
        val binding = ToastBinding.inflate(LayoutInflater.from(context), null, false)
        binding.toastMessage.text = text
        binding.toastSubtitle.apply {
            subtitle?.let { text = it }
            isVisible = subtitle != null
        }
        // ERROR messages get the alert icon by default. Because the property itself is
        // overwritten, the icon persists across later shows.
        if (type == ToastType.ERROR && startDrawableRes == null) {
            startDrawableRes = getDrawableRes(StandardIcon.BLOCKS_ALERT)
        }
        binding.drawableLeft.apply {
            startDrawableRes?.let {
                setImageResource(it)
                // Without an explicit tint the icon is red for ERROR and white otherwise.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        startDrawableTint ?: if (type == ToastType.ERROR) R.color.red_40 else R.color.white_100,
                    ),
                )
            }
            isVisible = startDrawableRes != null
        }

        // && binds tighter than ||, so the platform toast is used when there is no anchor, or when
        // the action text is null or empty and there is no drawable. For example, an anchor plus
        // text "Undo" takes the bar path.
        if (view == null || actionText.isNullOrEmpty() && actionDrawableRes == null) {
            android.widget.Toast(context).apply {
                view = binding.root
                setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
                // A null duration maps to LENGTH_LONG, as do LONG, VERY_LONG and INDEFINITE.
                setDuration(if (this@Toast.duration == Duration.SHORT) android.widget.Toast.LENGTH_SHORT else android.widget.Toast.LENGTH_LONG)
                show()
            }
        } else {
            // Throws when no CoordinatorLayout or FrameLayout lies between the anchor and the top
            // of its hierarchy.
            view?.let { view ->
                val parentView = findSuitableParent(view) ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.",
                )
                // setDuration must come before the drawable setAction so that a close icon can
                // force INDEFINITE. The drawable action is applied before the text action, so if
                // both are stored the text action stays visible.
                snackbar = NDSnackbar(parentView, binding, getAnimationCallback(binding)).apply {
                    setDuration(this@Toast.duration)
                    actionDrawableRes?.let {
                        setAction(
                            drawableRes = it,
                            drawableTint = actionDrawableTint,
                            type = type,
                            listener = onClickListener,
                        )
                    }
                    actionText?.takeIf { it.isNotEmpty() }?.let {
                        setAction(
                            text = it,
                            type = type,
                            listener = onClickListener,
                        )
                    }
                    show()
                }
            }
        }
    }

    /**
     * Only the message and a visible text action fade in and out; the subtitle, the start icon and
     * the icon button are not animated.
     */
    private fun getAnimationCallback(binding: ToastBinding) = object : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            binding.toastMessage.alpha = 0f
            binding.toastMessage.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            if (binding.toastAction.isVisible) {
                binding.toastAction.alpha = 0f
                binding.toastAction.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            binding.toastMessage.alpha = 1f
            binding.toastMessage.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            if (binding.toastAction.isVisible) {
                binding.toastAction.alpha = 1f
                binding.toastAction.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
            }
        }
    }

    public companion object {
        @JvmStatic
        @JvmOverloads
        @JvmName("make")
        public fun make(
            context: Context,
            @StringRes text: Int,
            duration: Duration? = null,
            type: ToastType = ToastType.INFO,
            subtitle: CharSequence? = null,
            @DrawableRes startDrawableRes: Int? = null,
            @ColorRes startDrawableTint: Int? = null,
        ): Toast {
            // Resolves the string resource into a CharSequence and delegates to the CharSequence
            // overload.
            return make(
                context = context,
                text = context.getText(text),
                duration = duration,
                type = type,
                subtitle = subtitle,
                startDrawableRes = startDrawableRes,
                startDrawableTint = startDrawableTint,
            )
        }

        @JvmStatic
        @JvmOverloads
        @JvmName("make")
        public fun make(
            context: Context,
            text: CharSequence,
            duration: Duration? = null,
            type: ToastType = ToastType.INFO,
            subtitle: CharSequence? = null,
            @DrawableRes startDrawableRes: Int? = null,
            @ColorRes startDrawableTint: Int? = null,
        ): Toast {
            return Toast(
                context = context,
                text = text,
                duration = duration,
                type = type,
                subtitle = subtitle,
                startDrawableRes = startDrawableRes,
                startDrawableTint = startDrawableTint,
            )
        }

        /**
         * Walks from the view to the root. A CoordinatorLayout or the android.R.id.content
         * FrameLayout is returned at once. Every other FrameLayout overwrites fallback, so the
         * fallback is the outermost such frame reached before the walk ends.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var fallback: ViewGroup? = null
            var candidate: View? = view
            do {
                if (candidate is CoordinatorLayout) {
                    return candidate
                } else if (candidate is FrameLayout) {
                    if (candidate.id == android.R.id.content) {
                        return candidate
                    } else {
                        fallback = candidate
                    }
                }
                // The walk stops when the parent is not a View, as at the root of the hierarchy.
                candidate = candidate?.parent as? View
            } while (candidate != null)

            return fallback
        }
    }
}
