package com.welrotra.blocks.tooltips

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.EpoxyController
import com.getkeepsafe.taptargetview.NextdoorTapTarget
import com.welrotra.blocks.R
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.rows.EpoxyRowBuilder

object CoachmarkUtil {

    /**
     * Shows a coachmark overlay on an element
     *
     * @param activity the activity where the target view resides
     * @param targetView the view which will have the coachmark anchor to
     * @param isCircle whether the coachmark should be in the shape of a bubble or a rectangle
     * @param invisibleTarget when set, the target area is anchored but not visible
     * @param dismissAction the action to execute when tooltip is dismissed
     * @param targetViewAction the action to execute when target view is clicked
     * @param renderCallbackProvider the provider of epoxy render callback for coachmark content
     */
    fun showCoachmarkOverlay(
        activity: Activity?,
        targetView: View,
        isCircle: Boolean = true,
        invisibleTarget: Boolean = false,
        dismissAction: (() -> Unit)? = null,
        targetViewAction: (() -> Unit)? = null,
        renderCallbackProvider: ((() -> Unit) -> (EpoxyController.() -> Unit))
    ) {
        // The activity is checked only here, at posting time. A non-FragmentActivity yields null,
        // which is never DESTROYED, so only the finishing check applies to it.
        if (activity != null && !activity.isFinishing && (activity as? FragmentActivity)?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
            // show the coachmark after a short delay
            targetView.postDelayed(
                CoachmarkShowRunnable(
                    targetView,
                    invisibleTarget,
                    isCircle,
                    activity,
                    dismissAction,
                    targetViewAction,
                    renderCallbackProvider
                ),
                100
            )
        }
    }

    /**
     * Shows a coachmark whose content is one row, built by [rowBuilder]; a tap on the row closes it.
     *
     * @param isModalCoachmark when false, the target area is anchored but not highlighted
     * @param onCloseCallback the action to execute when the coachmark is closed
     */
    internal fun showCoachmarkOverlay(
        activity: Activity?,
        targetView: View,
        isModalCoachmark: Boolean,
        onCloseCallback: (() -> Unit)?,
        rowBuilder: (EpoxyRowBuilder) -> Unit
    ) = showCoachmarkOverlay(
        activity = activity,
        targetView = targetView,
        invisibleTarget = !isModalCoachmark,
        dismissAction = onCloseCallback,
        renderCallbackProvider = { dismiss ->
            {
                add(
                    EpoxyRowBuilder().apply {
                        id("coachmark row")
                        rowBuilder(this)
                        actionListener { _ -> dismiss() }
                    }.build()
                )
            }
        }
    )

    /**
     * Runs from CoachmarkShowRunnable once the 100ms delay posted by showCoachmarkOverlay has
     * passed.
     */
    internal fun showCoachmark(
        targetView: View,
        invisibleTarget: Boolean,
        isCircle: Boolean,
        activity: Activity,
        dismissAction: (() -> Unit)?,
        targetViewAction: (() -> Unit)?,
        renderCallbackProvider: ((() -> Unit) -> (EpoxyController.() -> Unit))
    ) {
        targetView.requestLayout()
        // An invisible target only dims its surroundings. A visible one also gets an untinted,
        // transparent lime area, shaped as a circle or a rectangle by isCircle.
        val target = if (invisibleTarget) {
            NextdoorTapTarget.forView(targetView, "")
                .dimColor(R.color.blocks_fg1)
                .invisibleTarget(true)
        } else {
            NextdoorTapTarget.forView(targetView, "")
                .targetAreaColor(R.color.lime_30)
                .dimColor(R.color.blocks_fg1)
                .tintTarget(false)
                .transparentTarget(true)
                .setIsCircle(isCircle)
        }

        // The overlay is attached to the decor view so it covers the whole window. The content
        // view is passed as the bounding parent.
        val decorView = activity.window.decorView as ViewGroup
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // The layout is inflated against the decor view without attaching. It is added only at the
        // end, with MATCH_PARENT params.
        val inflateView = LayoutInflater.from(activity).inflate(R.layout.coachmark, decorView, false)
        val container = inflateView as ConstraintLayout

        val overlay = CoachmarkOverlay(
            activity,
            decorView,
            contentView,
            container,
            target,
            dismissAction,
            targetViewAction
        ).also { it.id = View.generateViewId() }

        // the content gets a callback that clicks the overlay
        val contentContainer = container.findViewById<View>(R.id.coachmark_content)!!
        // The render callback receives a lambda that performs a click on the overlay, letting
        // content inside the card trigger the overlay's click handling.
        contentContainer.render(renderCallbackProvider.invoke { overlay.performClick() })

        // Index 0 puts the overlay beneath the card and anchor, so the card draws above the dimmed
        // area.
        container.addView(overlay, 0)
        decorView.addView(container, params)
    }
}
