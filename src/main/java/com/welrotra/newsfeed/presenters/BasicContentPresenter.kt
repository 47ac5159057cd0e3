/*
 * Fills an EllipsizingExpandableParagraph with a post's text and decides whether it starts
 * collapsed. render uses the styled body rendered from StyledText when the flag allows and one is
 * present. Otherwise formatBody joins a normalized subject with the plain body and gives each part
 * its own text appearance and color spans. Pinned posts and detail views start fully expanded,
 * while other posts are capped at two or four lines. Expanding a collapsed post reports a
 * view-more tracking click.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.welrotra.blocks.text.render
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.feed.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.styledText.StyledText

class BasicContentPresenter(
    private val body: EllipsizingExpandableParagraph,
    private val context: Context,
    private val isForDetail: Boolean,
    private val trackingViewMoreCallback: OnTrackingClickCallback?,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val launchControlStore: LaunchControlStore
) {
    init {
        if (isForDetail) {
            // This runs once at construction and render never resets the size, so a detail
            // presenter keeps the larger text for every post. getDimension returns pixels, which
            // matches COMPLEX_UNIT_PX.
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX, body.resources.getDimension(R.dimen.lardium_text))
        }
    }
    fun render(
        storySubject: String,
        storyBody: String?,
        pinnedPost: Boolean,
        urgentAlert: Boolean,
        hasAttachments: Boolean,
        bodyClickListener: View.OnClickListener?,
        storyStyledBody: StyledText?,
        isStyledBodyEnabled: Boolean,
        isForMedia: Boolean = false
    ) {

        // Only the top padding changes, and it is set again on every render so a reused view
        // always gets the same gap. The other three sides are kept as they are.
        body.setPadding(
            body.paddingLeft,
            context.resources.getDimensionPixelSize(R.dimen.nd_space_8),
            body.paddingRight,
            body.paddingBottom
        )

        // This is null when the styled body is disabled or absent, and the next line then falls
        // back to the plain subject and body.
        val styledContent: Spannable? = formatStyledBody(storyStyledBody, context, deeplinkNavigator, isStyledBodyEnabled)

        val content = styledContent ?: formatBody(storySubject, storyBody, urgentAlert, isForMedia)

        // A pinned post or a detail view starts expanded with no line cap set here. An unpinned
        // feed post is cut to 2 lines when it has attachments and to 4 lines when it has none.
        val isExpanded = pinnedPost || isForDetail

        if (!isExpanded) {
            body.maxLines = if (hasAttachments) 2 else 4
        }
        body.setExpanded(isExpanded)
        // Expanding is turned off for text that already starts expanded, so the user can only
        // expand collapsed posts.
        body.enableExpanding(!isExpanded)
        // Detail views ignore bodyClickListener; only feed views send body taps to it.
        if (!isForDetail) {
            body.setOnClickListener(bodyClickListener)
        }

        body.text = content

        // The listener is replaced on every render. trackViewClick passes only expansions, not
        // collapses, on to the view-more callback.
        body.setOnParagraphExpandedListener(
            object : EllipsizingExpandableParagraph.OnParagraphExpandListener {
                override fun onExpanded(view: View, isExpanded: Boolean) {
                    trackViewClick(isExpanded)
                }
            }
        )
    }

    /**
     * Builds the plain text as subject, a space and then the body, with one pair of spans over the
     * subject and one over the rest. For example, subject "Lost cat" and body "Seen near park"
     * give "Lost cat. Seen near park", with subject spans over 0..9 and body spans over 9..24. An
     * empty body leaves the subject alone. An urgent alert drops the subject, so its spans cover
     * nothing.
     */
    private fun formatBody(
        storySubject: String,
        storyBody: String?,
        urgentAlert: Boolean,
        isForMedia: Boolean = false
    ): Spannable {
        // For urgent alerts no subject is shown
        val normalizedSubject = if (urgentAlert) "" else normalizeSubject(storySubject)
        val subjectLength = normalizedSubject.length
        val styledContent =
            if (storyBody.isNullOrEmpty()) SpannableString(normalizedSubject) else
                if (urgentAlert) SpannableString(storyBody) else
                    SpannableString("$normalizedSubject $storyBody")
        // isForDetail chooses the text appearance styles. isForMedia chooses the colors, and media
        // views get white for both parts.
        val subjectStyle = if (isForDetail) R.style.TextAppearance_Welrotra_Blocks_Text_BodyTitle else R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle
        val bodyStyle = if (isForDetail) R.style.TextAppearance_Welrotra_Blocks_Text_Body else R.style.TextAppearance_Welrotra_Blocks_Text_Detail
        val subjectColor = if (isForMedia) R.color.white_100 else R.color.blocks_fg1
        val bodyColor = if (isForMedia) R.color.white_100 else R.color.blocks_fg1

        // With isUnboldSubjectEnabled on, the subject takes the same body style as the rest, so
        // only its color span can set it apart.
        styledContent.setSpan(
            if (launchControlStore.isUnboldSubjectEnabled()) TextAppearanceSpan(context, bodyStyle) else TextAppearanceSpan(context, subjectStyle),
            0,
            subjectLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        styledContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, subjectColor)),
            0,
            subjectLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Because the body spans start at subjectLength, the joining space takes the body style.
        styledContent.setSpan(
            TextAppearanceSpan(context, bodyStyle),
            subjectLength,
            styledContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        styledContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, bodyColor)),
            subjectLength,
            styledContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return styledContent
    }

    private fun formatStyledBody(
        storyStyledBody: StyledText?,
        context: Context,
        deeplinkNavigator: DeeplinkNavigator,
        isStyledBodyEnabled: Boolean
    ): Spannable? {
        // The flag overrides content: when it is off, the plain format is used even if a styled
        // body exists.
        if (!isStyledBodyEnabled) return null

        return storyStyledBody?.render(context, deeplinkNavigator)
    }

    // Append a period to the subject if it doesn't end with punctuation.
    private fun normalizeSubject(storySubject: String): String {
        var normalizedString = storySubject.trim()
        // matches must match the whole string, so the pattern only tests the last character.
        // "Help?" is kept, while "Help" becomes "Help.".
        if (!normalizedString.matches(PUNCTUATION.toRegex())) {
            normalizedString += "."
        }
        return normalizedString
    }

    private fun trackViewClick(isExpanded: Boolean) {
        if (isExpanded) {
            trackingViewMoreCallback?.onClick()
        }
    }
    companion object {
        /**
         * The leading .* lets any text come before the final punctuation mark when this is used
         * with String.matches.
         */
        const val PUNCTUATION = ".*[.,?!:;]$"
    }
}
