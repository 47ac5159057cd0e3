/*
 * Installs a search-bar custom view in the activity's support action bar, styles its hint text,
 * and turns a tap on it into a tracked navigation to content search. All setup happens in init, so
 * nothing needs to be called after construction. When a verification bottomsheet is supplied, the
 * search step runs only as the callback of its verification check; otherwise it runs directly.
 */
package com.welrotra.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.feed.R
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

class ActionBarSearchPresenter(
    private val activity: AppCompatActivity,
    private val tracking: Tracking,
    private val navigationController: NavigationController,
    private val verificationBottomsheet: VerificationBottomsheet? = null
) {

    init {
        val actionBar = activity.supportActionBar
        // The customView check stops a second presenter on the same activity from replacing or
        // restyling a search bar that is already installed. With no support action bar, nothing is
        // set up.
        if (actionBar != null && actionBar.customView == null) {
            // Use an actionbar/toolbar with a custom view.
            actionBar.setCustomView(R.layout.action_bar_white_search_layout)
            actionBar.setDisplayShowCustomEnabled(true)

            // Format the brand name in the content search hint
            val hint = activity.getString(R.string.content_search_hint)
            val nextIndex = hint.indexOf("welrotra", 0, ignoreCase = true)
            val hintSpannable = SpannableString(hint)
                .apply {
                    // The whole hint gets the Detail appearance first, then the brand word is
                    // overlaid with DetailTitle, so only that word looks different.
                    setSpan(
                        TextAppearanceSpan(activity, com.welrotra.blocks.R.style.TextAppearance_Welrotra_Blocks_Text_Detail),
                        0, hint.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 8 is the length of the matched word. For "Search Welrotra", the index is 7
                    // and the span covers 7..15.
                    setSpan(
                        TextAppearanceSpan(
                            activity,
                            com.welrotra.blocks.R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle
                        ),
                        nextIndex,
                        nextIndex + 8,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            // The !! assumes the custom layout contains textViewSearchText.
            actionBar.customView.findViewById<TextView>(R.id.textViewSearchText)!!.apply {
                text = hintSpannable
                setOnClickListener {
                    verificationBottomsheet?.let {
                        verificationBottomsheet.verificationCheck(
                            this.parentActivity as FragmentActivity,
                            VerificationBottomsheetSource.SEARCH
                        ) { performSearchBarClick() }
                    } ?: performSearchBarClick()
                }
            }
        }
    }

    /**
     * Records the click, then navigates. The zero-animation override comes after the navigation
     * call because Android applies it to the most recently requested activity transition.
     */
    private fun performSearchBarClick() {
        tracking.trackClick(StaticTrackingAction.SEARCH_CLICK)
        navigationController.searchContent()
        // Disable the activity transition animation
        activity.overridePendingTransition(0, 0)
    }
}
