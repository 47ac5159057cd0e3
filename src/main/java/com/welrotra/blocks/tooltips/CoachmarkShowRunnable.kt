/*
 * Captures every argument of CoachmarkUtil.showCoachmark at construction.
 * CoachmarkUtil.showCoachmarkOverlay can then post the call with targetView.postDelayed and run it
 * 100 ms later, unchanged.
 */
package com.welrotra.blocks.tooltips

import android.app.Activity
import android.view.View
import com.airbnb.epoxy.EpoxyController

internal class CoachmarkShowRunnable(
    private val targetView: View,
    private val invisibleTarget: Boolean,
    private val isCircle: Boolean,
    private val activity: Activity,
    private val dismissAction: (() -> Unit)?,
    private val targetViewAction: (() -> Unit)?,
    private val renderCallbackProvider: ((() -> Unit) -> (EpoxyController.() -> Unit))
) : Runnable {
    override fun run() {
        CoachmarkUtil.showCoachmark(
            targetView,
            invisibleTarget,
            isCircle,
            activity,
            dismissAction,
            targetViewAction,
            renderCallbackProvider
        )
    }
}
