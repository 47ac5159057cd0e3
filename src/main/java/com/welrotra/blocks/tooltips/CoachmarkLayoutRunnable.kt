package com.welrotra.blocks.tooltips

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.welrotra.blocks.R
import com.welrotra.core.extension.view.dpToPx

/**
 * Positions the anchor and the card inside the container from the target bounds. Only two outcomes
 * are possible: the card goes below the target or above it.
 */
internal class CoachmarkLayoutRunnable(
    private val container: ConstraintLayout,
    private val overlay: CoachmarkOverlay
) : Runnable {
    override fun run() {
        // move the anchor view to the center of the target view

        val anchorView = container.findViewById<View>(R.id.target_anchor)!!
        val anchorParams = anchorView.layoutParams as ConstraintLayout.LayoutParams

        // The anchor's top edge lands on the target's vertical center.
        anchorParams.topMargin = overlay.target.bounds().centerY()
        anchorView.layoutParams = anchorParams

        // move the coachmark card to the top or bottom of the target view (top of target if target is below the middle of the screen)

        val card = container.findViewById<View>(R.id.coachmark_card)!!

        val cardParams = card.layoutParams as ConstraintLayout.LayoutParams

        if (overlay.isViewAboveCard()) {
            // The card hangs below the anchor, offset by half the target height plus 20dp, so it
            // clears the target's lower edge. A 100px target gives 50px plus 20dp.
            cardParams.topMargin = overlay.target.bounds().height() / 2 + 20.dpToPx()
        } else {
            // The card's top constraint is replaced by a bottom-to-anchor-top link, so it stacks
            // upward. The same half-height plus 20dp gap is kept as a bottom margin.
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.clear(R.id.coachmark_card, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.coachmark_card,
                ConstraintSet.BOTTOM,
                R.id.target_anchor,
                ConstraintSet.TOP,
                0
            )
            constraintSet.applyTo(container)
            cardParams.bottomMargin = overlay.target.bounds().height() / 2 + 20.dpToPx()
        }

        // The params are reassigned so the margin changes trigger a relayout.
        card.layoutParams = cardParams
    }
}
