package com.welrotra.view.text

import android.text.Editable
import android.text.TextWatcher

import com.welrotra.core.util.FixedSizeQueue

abstract class AutoSuggestAwareTextWatcher : TextWatcher, EditTextSelectable.OnSelectionChangedListener {

    companion object {
        /** A selection event newer than this (relative to the text change) is treated as
         * transient, and the previous selection event is used instead. */
        private const val SELECTION_CHANGE_DEBOUNCE_RATE_IN_MILLIS = 5
    }

    data class PendingEvent(
        val before: Editable,
        val after: Editable,
        val start:Int,
        val deleted: Int,
        val added: Int
    )

    data class SelectionChangedEvent(
        val timestamp: Long,
        val selectionStart: Int,
        val selectionEnd: Int
    )

    protected var editText: EditTextSelectable? = null

    private var partialSnapshot: TextEvent.TextChangeSnapshot? = null
    private var pendingEvent: PendingEvent? = null
    private var skip: Int = 0
    /**
     * Capacity 2 keeps just the newest selection event and the one before it.
     */
    private var selectionChangedEvents: FixedSizeQueue<SelectionChangedEvent> =
            FixedSizeQueue(2)

    fun attachToEditText(editText: EditTextSelectable) {
        if (this.editText != null) {
            detach()
        }
        editText.addOnSelectionChangedListener(this)
        editText.addTextChangedListener(this)
        this.editText = editText
    }

    fun detach() {
        this.editText?.removeOnSelectionChangedListener(this)
        this.editText?.removeTextChangedListener(this)
        this.editText = null
    }

    /** Collects the "before" state of a text change, unless the change is to be skipped. */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Read before the early returns so every call samples the selection, though only a
        // collected snapshot uses it.
        val lastSelectionDebounced = getLastSelectionDebounced()
        // Cleared first so a skipped or null change never reports the previous change's event from
        // afterTextChanged.
        partialSnapshot = null
        pendingEvent = null
        // While skip is positive the snapshot stays null, so the matching onTextChanged and
        // afterTextChanged report nothing; the last skipped change settles the text instead.
        if (this.skip > 0) {
            skip--
            if (skip == 0) {
                onTextSettled()
            }
            return
        } else if (s == null) {
            return
        }
        // The before state is copied into a new Editable so later edits to the live text do not
        // alter it.
        partialSnapshot = TextEvent.TextChangeSnapshot(
            Editable.Factory.getInstance().newEditable(this.editText!!.text),
            Editable.Factory.getInstance().newEditable(""),
            lastSelectionDebounced?.first ?: 0,
            lastSelectionDebounced?.second ?: 0,
            start, count, after
        )
    }

    /** Collects the "after" state and classifies the change into a pending event,
     * which is reported from [afterTextChanged]. */
    final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A watcher added straight to the view has no editText, so it fails here rather than
        // reporting wrong offsets.
        if (this.editText == null) {
            throw RuntimeException(
                "You must call attachToEditText() instead of addTextChangedListener()"
            )
        } else if (s == null) {
            return
        }
        partialSnapshot?.let { partialSnapshot ->
            val newAfterEditable = Editable.Factory.getInstance().newEditable(s)
            val snapshot = partialSnapshot.copy(after = newAfterEditable)
            pendingEvent =
                when {
                    // checked first, as it can overlap with SingleCharInsertedAtEndOfWord
                    TextEvent.SingleCharDeletedAtEndOfWord.doesApply(snapshot) -> {
                        PendingEvent(
                            snapshot.before, snapshot.after, snapshot.start + snapshot.added, 1, 0
                        )
                    }
                    // Reduced to one insertion at start + deleted, e.g. start 3, deleted 2, added
                    // 3 reports one char inserted at index 5.
                    TextEvent.SingleCharInsertedAtEndOfWord.doesApply(snapshot) -> {
                        PendingEvent(
                            snapshot.before, snapshot.after, snapshot.start + snapshot.deleted, 0, 1
                        )
                    }
                    // the next two text changes are skipped
                    TextEvent.SelectionDeletedStartingPartiallyWithinWord.doesApply(snapshot) -> {
                        // Set here, after this change's beforeTextChanged, so only the two
                        // following changes are swallowed.
                        this.skip = 2
                        PendingEvent(snapshot.before, snapshot.after, start, before, count)
                    }
                    else -> {
                        PendingEvent(snapshot.before, snapshot.after, start, before, count)
                    }
                }
        }
    }

    /* Reports the pending event, and settles the text when nothing is left to skip */
    final override fun afterTextChanged(s: Editable?) {
        // With skip still positive, settling waits for the skipped changes to pass.
        pendingEvent?.let { (before, after, start, deleted, added) ->
            onTextChanged(before, after, start, deleted, added)
            if (skip == 0) {
                onTextSettled()
            }
        } ?: return
    }

    /** Called with the "before" and "after" states of a text change and the changed range. */
    abstract fun onTextChanged(
        before: Editable,
        after: Editable,
        start:Int,
        deleted: Int,
        added: Int
    )

    /** Called once no further text changes are to be skipped. */
    abstract fun onTextSettled()

    /**
     * Until two selection events are recorded the live selection is used. Otherwise, with events
     * at 100 and 108 and now 110, the newest is 2 ms old, so the earlier one wins.
     */
    private fun getLastSelectionDebounced(): Pair<Int, Int>? {
        if (editText == null) {
            return null
        }
        val now = System.currentTimeMillis()

        val pair = editText!!.selectionStart to editText!!.selectionEnd

        if (!selectionChangedEvents.isFull()) {
            return pair
        }

        val lastEvent = selectionChangedEvents.last()!!
        val mostRecentEvent =
            if (now - lastEvent.timestamp > SELECTION_CHANGE_DEBOUNCE_RATE_IN_MILLIS) {
                // last event is older than the debounce rate, so use it
                lastEvent
            } else {
                // last event happened too recently, so use the previous one
                selectionChangedEvents.peek()!!
            }

        return mostRecentEvent.selectionStart to mostRecentEvent.selectionEnd
    }

    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        selectionChangedEvents.add(
            SelectionChangedEvent(
                timestamp = System.currentTimeMillis(),
                selectionStart = selectionStart,
                selectionEnd = selectionEnd
            )
        )
    }

    /* Classifications of a text change, based on a snapshot of it */
    sealed class TextEvent {

        data class TextChangeSnapshot(
            val before: Editable,
            val after: Editable,
            val selectionStart: Int,
            val selectionEnd: Int,
            val start:Int,
            val deleted: Int,
            val added: Int
        )

        abstract fun doesApply(snapshot: TextChangeSnapshot): Boolean

        object SelectionDeletedStartingPartiallyWithinWord : TextEvent() {
            /* A non-empty selection that does not end inside a word and starts right
            * after a letter or digit */
            override fun doesApply(snapshot: TextChangeSnapshot): Boolean {
                // A negative index means no selection, and a collapsed cursor is no deleted
                // selection.
                return if (snapshot.selectionEnd < 0 || snapshot.selectionStart < 0 ||
                    snapshot.selectionEnd == snapshot.selectionStart
                ) {
                    false
                } else if (snapshot.before.lastIndex >= snapshot.selectionEnd &&
                    Character.isLetterOrDigit(snapshot.before[snapshot.selectionEnd])
                ) {
                    // selection ends inside a word
                    false
                } else if (snapshot.selectionStart == 0) {
                    // nothing precedes the selection
                    false
                } else {
                    // selectionStart can lie past the end of before, making the index out of
                    // range; that counts as not applying.
                    try {
                        val shouldTryToRemovePrefix =
                            Character.isLetterOrDigit(snapshot.before[snapshot.selectionStart - 1])
                        shouldTryToRemovePrefix
                    } catch (ignored: IndexOutOfBoundsException) {
                        false
                    }
                }
            }
        }

        object SingleCharInsertedAtEndOfWord : TextEvent() {
            /* One more char added than deleted at a collapsed cursor that is not followed by
            * a letter or digit, with the replaced part of the text unchanged */
            override fun doesApply(
                snapshot: TextChangeSnapshot
            ): Boolean {
                if (snapshot.selectionEnd < 0 || snapshot.selectionStart < 0) {
                    return false
                } else if (snapshot.selectionEnd - snapshot.selectionStart > 0) {
                    return false
                } else if (snapshot.added - snapshot.deleted != 1) {
                    return false
                } else if (snapshot.before.lastIndex >= snapshot.selectionStart &&
                    Character.isLetterOrDigit(snapshot.before[snapshot.selectionStart])
                ) {
                    // cursor is followed by a letter or digit
                    return false
                } else {
                    return try {
                        // With deleted 0 the range is empty and both slices are empty, so a plain
                        // one-char insertion passes; e.g. start 3, deleted 2 compares indices 3
                        // and 4.
                        val range = snapshot.start..(snapshot.start + snapshot.deleted - 1)
                        snapshot.before.slice(range).toString() == snapshot.after.slice(range).toString()
                    } catch (ignored: IndexOutOfBoundsException) {
                        false
                    }
                }
            }
        }

        object SingleCharDeletedAtEndOfWord : TextEvent() {
            /* One more char deleted than added at a collapsed cursor that is not followed by
            * a letter or digit, with the added part of the text unchanged */
            override fun doesApply(
                snapshot: TextChangeSnapshot
            ): Boolean {
                if (snapshot.selectionEnd < 0 || snapshot.selectionStart < 0) {
                    return false
                } else if (snapshot.selectionEnd - snapshot.selectionStart > 0) {
                    return false
                } else if (snapshot.deleted - snapshot.added != 1) {
                    return false
                } else if (snapshot.before.lastIndex >= snapshot.selectionStart &&
                    Character.isLetterOrDigit(snapshot.before[snapshot.selectionStart])
                ) {
                    // cursor is followed by a letter or digit
                    return false
                } else {
                    return try {
                        // With added 0 the range is empty, so a plain one-char deletion passes;
                        // otherwise the kept prefix must match in both states.
                        val range = snapshot.start..(snapshot.start + snapshot.added - 1)
                        snapshot.before.slice(range).toString() == snapshot.after.slice(range).toString()
                    } catch (ignored: IndexOutOfBoundsException) {
                        false
                    }
                }
            }
        }
    }
}
