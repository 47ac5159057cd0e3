/*
 * A tap-target view that removes the coachmark container from its parent on every listener
 * callback. After each global layout, it hands a new CoachmarkLayoutRunnable to the target's
 * onReady so the card is placed against the target's bounds.
 */
package com.welrotra.blocks.tooltips

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.getkeepsafe.taptargetview.NextdoorTapTarget
import com.getkeepsafe.taptargetview.NextdoorTapTargetView

@SuppressLint("ViewConstructor")
class CoachmarkOverlay(
    context: Context,
    parent: ViewManager,
    boundingParent: ViewGroup,
    container: ConstraintLayout,
    internal val target: NextdoorTapTarget,
    dismissAction: (() -> Unit)? = null,
    targetViewAction: (() -> Unit)? = null
) : NextdoorTapTargetView(
    context,
    parent,
    boundingParent,
    target,
    object : NextdoorTapTargetView.Listener() {
        override fun onTargetClick(view: NextdoorTapTargetView) {
            dismissAction?.invoke()
            // A tap on the target runs dismissAction and then targetViewAction; outer-area clicks
            // and cancels run only dismissAction.
            targetViewAction?.invoke()
            parent.removeView(container)
        }

        override fun onOuterAreaClick(view: NextdoorTapTargetView?) {
            dismissAction?.invoke()
            parent.removeView(container)
        }

        override fun onTargetCancel(view: NextdoorTapTargetView) {
            dismissAction?.invoke()
            parent.removeView(container)
        }
    }
) {
    init {
        this.viewTreeObserver.addOnGlobalLayoutListener {
            target.onReady(
                CoachmarkLayoutRunnable(
                    container,
                    this
                )
            )
        }
    }

    internal fun isViewAboveCard(): Boolean {
        // This uses the system display height, not the view's own height. For example, on a 2000
        // px screen a target centred at y = 900 counts as above the card, but one at y = 1000 does
        // not.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        return target.bounds().centerY() < screenHeight / 2
    }
}
