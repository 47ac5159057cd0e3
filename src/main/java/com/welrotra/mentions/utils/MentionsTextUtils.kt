/*
 * Builds editable text that carries user mention spans. A slice is first swapped for a label, then
 * a UserMentionSpan keyed by the user id is attached over that label. Mention spans in a range can
 * also be read back.
 */
package com.welrotra.mentions.utils

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.welrotra.view.text.UserMentionSpan

object MentionsTextUtils {

    // Insert mention
    fun insertMention(
        text: Editable,
        userId: String,
        startCursorPos: Int,
        endCursorPos: Int,
        clickListener: (() -> Unit)? = null
    ): Editable {
        val span = UserMentionSpan(contentId = userId, clickListener = clickListener)

        // Works on a copy, so the caller's Editable keeps its old spans. Exclusive-exclusive means
        // text typed at either edge stays outside the mention.
        return SpannableStringBuilder(text).apply {
            setSpan(
                span,
                startCursorPos,
                endCursorPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun replaceSliceWithMentionSpan(
        text: Editable,
        spanLabel: String,
        userId: String,
        start: Int,
        end: Int
    ): Editable {
        val textWithReplacedSlice = SpannableStringBuilder(text).apply {
            replace(start, end, spanLabel)
        }

        // The span follows the new label: replacing 3..7 with a five-char label marks 3..8.
        return insertMention(
            text = textWithReplacedSlice,
            userId = userId,
            startCursorPos = start,
            endCursorPos = start + spanLabel.length
        )
    }

    fun getMentionSpans(text: Editable, start: Int, end: Int): List<UserMentionSpan> {
        return text.getSpans(start, end, UserMentionSpan::class.java).toList()
    }
}
