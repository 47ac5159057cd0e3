package com.welrotra.mentions.presenter

import android.text.Editable

import com.welrotra.mentions.utils.MentionsTextUtils
import com.welrotra.view.text.AutoSuggestAwareTextWatcher
import com.welrotra.view.text.UserMentionSpan

/**
 * A subclass of [AutoSuggestAwareTextWatcher] to enforce text formatting constraints related to mentions.
 */
class MentionsTextWatcher() : AutoSuggestAwareTextWatcher() {

    companion object {

        /**
         * Defines the 4 ways that a cursor range can be related to a character position range.
         *
         * NO_INTERSECTION - Neither the start nor the end of the cursor range is inside the character position range.
         * END_OF_CURSOR_INSIDE - The start of the cursor range is outside of the character position range,
         * but the end of the cursor range is inside of it.
         * START_OF_CURSOR_INSIDE - The end of the cursor range is outside of the character position range,
         * but the start of the cursor range is inside of it.
         * ENTIRE_CURSOR_INSIDE - Both the start and the end of the cursor range are inside of the character position range.
         */
        enum class CursorRangeIntersectionType {
            NO_INTERSECTION,
            END_OF_CURSOR_INSIDE,
            START_OF_CURSOR_INSIDE,
            ENTIRE_CURSOR_INSIDE
        }

        /**
         * Checks if two character position ranges contain any characters that overlap
         *
         * @param includeBounds Edge cases where two ranges share only one character at the boundary.
         * If true then the ranges are considered overlapping (e.g., IntRange(0, 1) and IntRange(1, 3)) share one character on the boundaries.
         * However if false, then they are not considered to be intersecting as they only share that boundary.
         */
        private fun doesIntersect(
            range1: IntRange,
            range2: IntRange,
            includeBounds: Boolean = true
        ): Boolean {
            // Sorting by start makes the result independent of argument order.
            val sortedRanges = arrayOf(range1, range2).sortedBy { it.first }
            val earliestRange = sortedRanges[0]
            val latestRange = sortedRanges[1]

            return if (includeBounds) {
                earliestRange.first <= latestRange.last && latestRange.first <= earliestRange.last
            } else {
                // The strict form rejects ranges that share only a boundary position, so 0..1 and
                // 1..3 do not intersect.
                earliestRange.first < latestRange.last && latestRange.first < earliestRange.last
            }
        }

        /**
         * Finds all of the groupings of word char position bounds within the mention spans touching the cursor range.
         *
         * Returns a list of groupings of word char position bounds, one grouping per span.
         */
        private fun getGroupedWordCharPosBoundsInSpans(
            text: Editable,
            cursorRange: IntRange
        ): List<List<IntRange>> {
            val mentionSpans =
                MentionsTextUtils.getMentionSpans(
                    text,
                    cursorRange.start,
                    cursorRange.endInclusive
                )

            return mentionSpans.map { span ->
                findWordCharPosBounds(
                    text.toString(),
                    (text.getSpanStart(span)) until (text.getSpanEnd(span))
                )
            }
        }

        /**
         * Given a character position range, finds the individual "word" range boundaries within that range.
         * Each word range includes the space that ends it.
         *
         * For example, if passed the string "hello there" with a range of 0..10,
         * this method would return the ranges (0..5) and (6..10).
         */
        private fun findWordCharPosBounds(
            text: String,
            range: IntRange
        ): List<IntRange> {
            val wordBoundaryRanges = mutableListOf<IntRange>()

            var startOfWordPosBound = range.first
            for (charPos in range) {
                // Only ' ' splits words, and each word range keeps its ending space. A range
                // ending in a space leaves a final empty range (start past end).
                if (text[charPos] == ' ') {
                    wordBoundaryRanges.add(IntRange(startOfWordPosBound, charPos))
                    startOfWordPosBound = charPos + 1
                }
            }
            wordBoundaryRanges.add(IntRange(startOfWordPosBound, range.endInclusive))

            return wordBoundaryRanges
        }

        /**
         * Tests the type of interaction between two character position ranges based on the [CursorRangeIntersectionType].
         *
         * @see CursorRangeIntersectionType
         */
        private fun getCursorRangeIntersectionType(
            charPosRange: IntRange,
            cursorRange: IntRange
        ): CursorRangeIntersectionType {
            return if (doesCharPosRangeContainCursorPos(charPosRange, cursorRange.first) &&
                !doesCharPosRangeContainCursorPos(charPosRange, cursorRange.endInclusive)
            ) {
                CursorRangeIntersectionType.START_OF_CURSOR_INSIDE
            } else if (!doesCharPosRangeContainCursorPos(
                    charPosRange,
                    cursorRange.first
                ) &&
                doesCharPosRangeContainCursorPos(charPosRange, cursorRange.endInclusive)
            ) {
                CursorRangeIntersectionType.END_OF_CURSOR_INSIDE
            } else if (doesCharPosRangeContainCursorPos(
                    charPosRange,
                    cursorRange.first
                ) &&
                doesCharPosRangeContainCursorPos(charPosRange, cursorRange.endInclusive)
            ) {
                CursorRangeIntersectionType.ENTIRE_CURSOR_INSIDE
            } else {
                CursorRangeIntersectionType.NO_INTERSECTION
            }
        }

        /**
         * Tests whether a given cursor position is within a given character position range.
         *
         * @return true if the character before the cursor position is at or after the start of the range
         * and the cursor position is not past the end of the range.
         */
        private fun doesCharPosRangeContainCursorPos(charPosRange: IntRange, cursorPos: Int) =
            (cursorPos - 1 >= charPosRange.first) && (cursorPos <= charPosRange.last)
    }

    private var isCleaningUpNameParts = false
    private var isCleaningUpWhitespace = false
    /**
     * Ranges awaiting removal, rightmost first, in the text's current coordinates.
     */
    private var cleanUpQueue = mutableListOf<IntRange>()

    override fun onTextChanged(before: Editable, after: Editable, start: Int, deleted: Int, added: Int) {
        // Ignore changes made while leftover whitespace is being deleted
        if (isCleaningUpWhitespace) {
            return
        }

        // Continue removing queued ranges
        if (doCleanUp()) {
            return
        }

        // Once the name parts are removed, put the cursor back where the change happened
        if (isCleaningUpNameParts) {
            editText?.setSelection(start)
            isCleaningUpNameParts = false
            return
        }

        // Inserted text clears the mention spans touched by the edit,
        // while a deletion removes the leftover parts of the affected names
        if (added > 0) {
            val spansForClearing =
                getSpansForClearing(before, after, start, deleted, added)
            spansForClearing.forEach { mentionSpanForClearing ->
                this.editText?.text?.removeSpan(mentionSpanForClearing)
            }
        } else {
            val indicesToDelete = getIndicesForDeletion(before, start, deleted)
            if (indicesToDelete.isNotEmpty()) {
                // Set before deleting, so the resulting change callbacks continue the queue
                // instead of computing new deletions.
                isCleaningUpNameParts = true
                deleteIndices(indicesToDelete)
            }
        }
    }

    /**
     * Retrieves spans for clearing from an editable.
     *
     * For example: if we add text, and erase a name inside of a span, the span will need to be cleared,
     * because if a span is edited in between than it is no longer a valid span,
     * and if a span is partly deleted, then the span is also not valid.
     * Text other than whitespace added right at the border of a span also clears it.
     *
     * @return A set of spans to be cleared
     */
    private fun getSpansForClearing(
        before: Editable,
        after: Editable,
        start: Int,
        deleted: Int,
        added: Int
    ): Set<UserMentionSpan> {
        val newTextOnly = after.slice(start until start + added)
        // True only when every added character is whitespace. It is never true for empty text,
        // because added is above zero here.
        val newTextOnlyHasWhiteSpace =
            newTextOnly.filterNot { it.isWhitespace() }.isEmpty()

        val oldMentionSpansAtCursor = MentionsTextUtils.getMentionSpans(before, start, start)
        val oldMentionSpansAtRepl =
            MentionsTextUtils.getMentionSpans(before, start + deleted, start + deleted)

        val mentionSpansForClearing = oldMentionSpansAtCursor + oldMentionSpansAtRepl
        val oldMentionSpansForClearingWithReplacement =
            mentionSpansForClearing.filter { span ->
                val spanStart = before.getSpanStart(span)
                val spanEnd = before.getSpanEnd(span)
                // The span end is exclusive and is used as last, so the range reaches one past the
                // span. Text typed right after the span's last character therefore touches it.
                val spanRange = IntRange(spanStart, spanEnd)
                val replaceRange = IntRange(start, start + deleted)
                val intersectsWithReplacement =
                    doesIntersect(replaceRange, spanRange, includeBounds = false)
                // A strict overlap always clears the span. A change that only touches the span's
                // border clears it unless every added character is whitespace. For span 4..9,
                // inserting "x" at 9 clears it, and inserting " " does not.
                intersectsWithReplacement || (!newTextOnlyHasWhiteSpace && doesIntersect(
                    replaceRange,
                    spanRange,
                    includeBounds = true
                ))
            }.toSet()

        return oldMentionSpansForClearingWithReplacement
    }

    /**
     * Calculates the character position ranges of the word parts inside mention spans
     * that are left over after a deletion.
     *
     * For each span touching the replaced range, the span is split into words, and every word
     * intersecting the replaced range contributes the range of its remaining characters.
     */
    private fun getIndicesForDeletion(
        before: Editable,
        start: Int,
        deleted: Int
    ): List<IntRange> {
        val indices = mutableListOf<IntRange>()
        val replaceRange = IntRange(start, start + deleted)

        // Finds character position ranges for each word in a span, grouped per span
        val splitSpanWordCharPosBounds =
            getGroupedWordCharPosBoundsInSpans(before, replaceRange)

        // For each group, calculates the ranges left over from the words intersecting the replaced range
        splitSpanWordCharPosBounds
            .forEach { singleSpanWordCharPosBounds ->
                if (singleSpanWordCharPosBounds.isNotEmpty()) {
                    singleSpanWordCharPosBounds.forEach { wordCharPosBoundsRange ->
                        when (getCursorRangeIntersectionType(wordCharPosBoundsRange, replaceRange)) {
                            CursorRangeIntersectionType.NO_INTERSECTION -> {} // Do nothing
                            // The part of the word before the replaced range
                            CursorRangeIntersectionType.START_OF_CURSOR_INSIDE ->
                                indices.add(wordCharPosBoundsRange.first until replaceRange.first)
                            // The part of the word after the replaced range, which has moved to the start of the replaced range
                            CursorRangeIntersectionType.END_OF_CURSOR_INSIDE ->
                                indices.add(
                                    IntRange(
                                        replaceRange.first,
                                        replaceRange.first + (wordCharPosBoundsRange.endInclusive - replaceRange.endInclusive)
                                    )
                                )
                            // For word 6..10 with start 8 and deleted 1 (replaceRange 8..9), this
                            // adds 6..7 and 8..9, the word's remaining characters once the text
                            // has shifted left by one.
                            CursorRangeIntersectionType.ENTIRE_CURSOR_INSIDE -> {
                                indices.add(wordCharPosBoundsRange.first until replaceRange.first)
                                indices.add(
                                    IntRange(
                                        replaceRange.first,
                                        replaceRange.first + (wordCharPosBoundsRange.endInclusive - replaceRange.endInclusive)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        return indices
    }

    /**
     * Merges input indices for deletion with the objects that are currently in the clean up queue.
     *
     * Then, sort the merged list so that the rightmost ranges will be first in the list of indices.
     * This is done so that as the indices are removed iteratively, they don't need to be reconfigured each time.
     *
     * If the text was not going to be deleted from right to left, then the indices would need to be offset
     * by the deleted number of characters as you go down the list.
     */
    private fun deleteIndices(indices: List<IntRange>) {
        // Ranges still pending are merged in, so everything is removed in one right-to-left order.
        val combinedIdxs = indices + cleanUpQueue
        val sortedIdxs = combinedIdxs.sortedByDescending { it.endInclusive }
        this.cleanUpQueue = sortedIdxs.toMutableList()

        // Attempt to clean up items right away
        doCleanUp()
    }

    /**
     * Clean up input indices one range at a time, because the text changes as
     * each leftover range is removed.
     *
     * @return true when a queued range was taken for removal, false when the queue is empty
     */
    private fun doCleanUp(): Boolean {
        if (cleanUpQueue.isEmpty()) {
            return false
        }

        val nextIdxsToDelete = cleanUpQueue.removeAt(0)
        // A range with last below first is empty, for example a word that begins exactly at the
        // replaced position. It is skipped without an edit, and the next queued range is tried.
        if (nextIdxsToDelete.last - nextIdxsToDelete.first < 0) return doCleanUp()

        // The end passed to replace is exclusive, hence last + 1.
        editText?.text?.replace(nextIdxsToDelete.start, nextIdxsToDelete.last + 1, "")

        return true
    }

    // Continues any pending clean up, then removes spaces at the start and end of mention spans.
    override fun onTextSettled() {
        // Whitespace trimming waits until the name-part removal has finished.
        if (isCleaningUpNameParts) {
            return
        }

        if (doCleanUp()) {
            return
        }

        // Whitespace removal has just finished, so the spans are not rescanned on this settle.
        if (isCleaningUpWhitespace) {
            isCleaningUpWhitespace = false
            return
        }

        val editable = this.editText?.text ?: return
        val mentionSpans = MentionsTextUtils.getMentionSpans(editable, 0, editable.length)
        // A set, so an index reached by both scans is removed only once.
        val extraSpaces = mutableSetOf<Int>()
        mentionSpans.forEach { span ->
            var start = editable.getSpanStart(span)
            var end = editable.getSpanEnd(span)

            // The post-increment advances start even when the test fails, so the trailing scan
            // below starts one past the first non-space character. In an all-space span the
            // leading loop takes every index and the trailing loop never runs.
            while (start < end && editable[start++] == ' ') {
                extraSpaces.add(start - 1)
            }
            end -= 1 // The span end is exclusive
            while (start <= end && editable[end--] == ' ') {
                extraSpaces.add(end + 1)
            }
        }

        if (extraSpaces.isNotEmpty()) {
            // Set before deleting, so onTextChanged ignores the removals.
            isCleaningUpWhitespace = true
            // Single-character ranges, sorted rightmost first by deleteIndices, so each removal
            // leaves the remaining indices valid.
            val extraSpacesRanges = extraSpaces.map { range -> IntRange(range, range) }
            deleteIndices(extraSpacesRanges)
        }
    }
}
