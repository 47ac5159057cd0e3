/*
 * Bottom sheet callback that reports settled state changes to two-way binding. On the first
 * expansion it opens the listing detail webview and then hides the sheet again, and it fades a
 * mask view as the sheet slides. launchedWebview and previousSettledState belong to each instance,
 * so a new instance starts with no debounce history.
 */
package com.welrotra.realestate

import android.view.View
import androidx.databinding.InverseBindingListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.web.Browser
import java.util.Timer
import kotlin.concurrent.schedule

class RealEstateBottomSheetCallback(
    private val inverseBindingListener: InverseBindingListener,
    private val identifier: String,
    private val browser: Browser
) : BottomSheetBehavior.BottomSheetCallback() {
    private var launchedWebview = false
    private var previousSettledState: Int = -1

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only hidden, expanded and collapsed count. Dragging and settling return early, and a
        // repeat of the last settled state is dropped so binding is not notified twice.
        if (newState in listOf(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)) {
            if (newState != previousSettledState) {
                previousSettledState = newState
            } else {
                // debounce!
                return
            }
        } else {
            return
        }
        inverseBindingListener.onChange()

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (!launchedWebview) {
                    browser.openInternalLink(
                        RealEstateUtils.getWebviewConfigForListingDetail(identifier, false)
                    )
                    // Blocks a second launch until the sheet is hidden again, which resets this
                    // flag.
                    launchedWebview = true

                    // Set the bottom sheet back down after some time so when the user navigates back to RE
                    // the item isn't still showing
                    val hideTimer = Timer("hideBottomSheet", false)
                    // The timer fires once after 1000 ms and cancels its own thread, and post
                    // moves the state change onto the view's thread.
                    hideTimer.schedule(1000) {
                        hideTimer.cancel()
                        bottomSheet.post {
                            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> launchedWebview = false
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // A positive offset scales the top byte and keeps the low 24 bits set. At 0.5 the product
        // is 0x7F800000, which gives 0x7FFFFFFF; at 0 or below only the low 24 bits remain.
        val argb = if (slideOffset > 0) {
            0x00FFFFFFL or ((0xFF000000 / 1) * (slideOffset / 1)).toLong()
        } else {
            0x00FFFFFFL
        }
        bottomSheet.findViewById<View?>(R.id.re_item_mask)?.setBackgroundColor(argb.toInt())
    }
}
