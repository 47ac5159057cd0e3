/*
 * Shows the reaction popup in a full-screen PopupWindow and forwards gesture input and results to
 * a listener. render builds the popup and wires each reaction view's click to onReact followed by
 * dismiss. It then shows the window and stores the popup and window in fields. The other methods
 * act on these fields and do nothing while they are null, so they only take effect after render.
 * dismiss calls onDismiss first and closes the window only when the popup's disappear animation
 * calls back.
 */
package com.welrotra.newsfeed.reactions

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.welrotra.newsfeed.reactions.RichReactionsGestureDetector.PopupPosition
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel

class RichReactionsPopupPresenter(private val view: View) {

    var richReactionsPopupListener: RichReactionsPopupListener? = null
    private var popup: RichReactionsPopup? = null
    private var window: PopupWindow? = null

    fun render(popupPosition: PopupPosition, reactions: List<ReactionModel>) {
        val loc = intArrayOf(0, 0)
        view.getLocationOnScreen(loc)
        val context = view.context
        val anchorPoint = getPopupAnchorPoint(popupPosition)

        val popup = RichReactionsPopup(context, reactions, anchorPoint).apply {
            reactionViews.forEach { reactionView ->
                reactionView.setOnClickListener {
                    richReactionsPopupListener?.onReact(reactionView.reaction)
                    this@RichReactionsPopupPresenter.dismiss()
                }
            }
        }
        val window = PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            // An animationStyle of 0 turns off the window's own animation, so only the popup's
            // appear and disappear animations play.
            animationStyle = 0
            // The window is MATCH_PARENT at (0,0), so it covers the screen. The anchor point
            // positions the reactions inside it.
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        }
        // A click on the popup outside any reaction view closes it.
        popup.setOnClickListener {
            dismiss()
        }
        this.window = window
        this.popup = popup
        popup.animateAppear()
        richReactionsPopupListener?.onShow()
    }

    fun react() {
        // If there is no popup or no closest view, this returns without notifying the listener.
        val reaction = popup?.closestReactionView?.reaction ?: return
        richReactionsPopupListener?.onReact(reaction)
    }

    fun dismiss() {
        richReactionsPopupListener?.onDismiss()
        // If popup is null, the window is not dismissed.
        popup?.animateDisappear {
            window?.dismiss()
        }
    }

    fun isShowing(): Boolean = window?.isShowing ?: false

    fun enterFocus() {
        popup?.enterFocus()
    }

    fun leaveFocus() {
        popup?.leaveFocus()
    }

    fun onDrag(e: MotionEvent) {
        popup?.onDrag(e)
    }

    private fun getPopupAnchorPoint(popupPosition: PopupPosition): FloatArray {
        val loc = intArrayOf(0, 0)
        view.getLocationOnScreen(loc)
        val resources = view.context.resources

        val leftOffset = resources.getDimensionPixelSize(R.dimen.rich_reactions_left_offset)
        val anchorY: Float
        // Both positions anchor at the view's screen y and differ only in the offset dimension.
        // With the view at y 500 and an offset of 40, the anchor is (leftOffset, 540).
        val topOffset: Int = when (popupPosition) {
            PopupPosition.ABOVE_ACTION_BAR -> {
                anchorY = loc[1].toFloat()
                resources.getDimensionPixelOffset(R.dimen.rich_reactions_top_offset_above)
            }
            PopupPosition.BELOW_ACTION_BAR -> {
                anchorY = loc[1].toFloat()
                resources.getDimensionPixelOffset(R.dimen.rich_reactions_top_offset_below)
            }
        }

        return floatArrayOf(leftOffset.toFloat(), anchorY + topOffset)
    }


    interface RichReactionsPopupListener {
        fun onShow()

        fun onReact(reaction: ReactionModel)

        fun onDismiss()
    }
}
