package com.welrotra.mentions.presenter

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.author.AuthorModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.mentions.adapter.MentionsAdapter
import com.welrotra.mentions.model.Mentionable
import com.welrotra.mentions.model.MentionsDataSource
import com.welrotra.mentions.utils.MentionsTextUtils
import com.welrotra.timber.getLogger
import com.welrotra.view.text.EditTextSelectable
import com.welrotra.view.text.UserMentionSpan
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * This presenter manages mention suggestions for an [EditTextSelectable], shown in a RecyclerView.
 * It sets the recyclerview's layout manager and adapter itself.
 */
class MentionsPresenter(
  private val editText: EditTextSelectable,
  private val recyclerView: RecyclerView,
  private val mentionsViewGroup: View,
  private val mentionsContainer: View,
  private val currentUserId: String,
  private val tracking: Tracking,

  // Scheduler the mentions are subscribed on
  private val backgroundScheduler: Scheduler = Schedulers.io()
) {
  private val logger = getLogger()

  private lateinit var mentionsDataSource: MentionsDataSource
  private val textWatcher = MentionsTextWatcher()
  private val disposables = CompositeDisposable()
  private var firstLoad = true

  private val adapter = MentionsAdapter { mentionable, index ->
    insertMentionAtCursor(mentionable)
    // The suggestions are cleared once the chosen mention is in the text.
    mentionsDataSource.clear()
    tracking.trackClick(
      StaticTrackingAction.MENTION_SELECTED,
      mapOf(
        "mention_type" to "reply",
        "index" to index
      )
    )
  }

  init {
    // Set up the recyclerview
    recyclerView.layoutManager = LinearLayoutManager(mentionsViewGroup.context, LinearLayoutManager.VERTICAL, false).apply {
      setStackFromEnd(true)
    }

    setupListeners()
    recyclerView.adapter = adapter
  }

  fun initializeWithDataSource(author: AuthorModel?, comments: List<CommentModel>) {
    initializeWithDataSource(
      MentionsDataSource.toSource(author, comments, currentUserId)
    )
  }

  fun initializeWithDataSource(mentionsDataSource: MentionsDataSource) {
    hideMentions()

    this.mentionsDataSource = mentionsDataSource
    onResume()
  }


  /**
   * When the presenter is on screen, call this to initialize listeners
   */
  fun onResume() {
    firstLoad = true
    // Clearing first keeps repeated calls, including a switch to a new data source, from holding
    // two subscriptions.
    disposables.clear()
    // Clear first, then open a connection to the datasource, if one has been set.
    if (!::mentionsDataSource.isInitialized) return
    disposables.add(
      mentionsDataSource.mentions()
        .subscribeOn(backgroundScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::displayMentionables, { logger.e(it) })
    )
  }

  /**
   * The logic for displaying a list of mentionable users.
   */
  private fun displayMentionables(mentionables: List<Mentionable>) {
    adapter.data = mentionables
    // Scroll to the top as the new Mentionables begin at the recyclerview's top
    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)

    // The first list after each subscribe never opens the box. It only clears firstLoad and hides,
    // so only later non-empty results (after typing or moving the cursor) show suggestions. An
    // empty list always hides the box.
    if (mentionables.isNotEmpty() && !firstLoad) {
      if (mentionsViewGroup.visibility != View.VISIBLE) {
        tracking.trackClick(
          StaticTrackingAction.MENTION_BOX_SHOWN,
          mapOf(
            "mention_type" to "reply"
          )
        )
        mentionsViewGroup.visibility = View.VISIBLE
      }
    } else {
      firstLoad = false
      hideMentions()
    }
  }

  /**
   * Clear this as we only need to subscribe when this is in view
   */
  fun onPause() {
    disposables.clear()
    firstLoad = true
  }

  /**
   * Just a simple helper function to run logic on an edittext while ensuring the textwatcher is
   * disabled.
   */
  private fun runSafeTextChange(thunk: () -> Unit) {
    // The watcher is off while the thunk edits the text. It is re-attached in a posted callback,
    // so text events already queued by the edit also run without it.
    textWatcher.detach()
    thunk.invoke()
    editText.post {
      textWatcher.attachToEditText(editText)
    }
  }

  /**
   * Adds mention styling for the user tags of [comment] to the edit text.
   * The edit text is expected to already hold the comment's body.
   */
  fun formatWithComment(comment: CommentModel) {
    // Tag start and end indices refer to comment.body, so spans are only applied when the text
    // matches it exactly.
    if (editText.text.toString() != comment.body) {
      logger.w("EditText has an unexpected body. Not adding mentions styling.")
      return
    }

    runSafeTextChange {
      comment.metadata?.tags?.forEach {
        if (it.type == CommentMetadataModel.MentionType.USER.id) {
          formatWithMentionTag(it)
        }
      }
    }
  }

  /**
   * Simple helper function that adds a [UserMentionSpan] to the [EditText].
   */
  private fun formatWithMentionTag(mention: CommentMetadataModel.Tag) {
    // Tags without a display name are skipped.
    val displayName = mention.displayName ?: return
    editText.setText(MentionsTextUtils.replaceSliceWithMentionSpan(
      editText.text ?: SpannableStringBuilder(""),
      displayName,
      mention.entityId,
      mention.startIndex,
      mention.endIndex
    ))
  }

  /**
   * Appends a mention of [author] followed by a space to the end of the text.
   */
  fun appendAuthorMention(author: AuthorModel) {
    val mentionable = Mentionable.fromAuthor(author)
    // The text is read before setText, and its length marks the insertion point at the end.
    val text = editText.text ?: return

    runSafeTextChange {
      editText.setText(MentionsTextUtils.replaceSliceWithMentionSpan(
        text,
        mentionable.displayName,
        mentionable.id,
        text.length,
        text.length
      ))
      editText.text?.insert(editText.text?.length ?: 0, " ")
    }
    editText.post {
      editText.setSelection(editText.text?.length ?: 0)
    }
  }

  /**
   * When inserting an "@" mention at the current cursor, this method needs to be called.
   */
  private fun insertMentionAtCursor(mentionable: Mentionable) {
    val text = editText.text ?: return
    val selectionStart = editText.selectionStart
    // The slice being replaced runs from the last '@' before the cursor to the cursor. With "hi
    // @jo" and the cursor at 6, that is 3..6. With no '@' before the cursor, the start equals the
    // cursor, so the name is inserted there.
    val mentionStart = text.substring(0 until selectionStart)
      .lastIndexOf('@')
      .takeIf { it != -1 } ?: selectionStart

    runSafeTextChange {
      editText.setText(MentionsTextUtils.replaceSliceWithMentionSpan(
        text,
        mentionable.displayName,
        mentionable.id,
        mentionStart,
        selectionStart
      ))

      // This is where the name ends if the span text is displayName. When that is the end of the
      // text, a space is appended and the cursor goes after it.
      var nextStart = mentionStart + (mentionable.displayName.length)
      if (editText.text?.length?.let { nextStart == it } == true) {
        editText.text?.insert(nextStart, " ")
        nextStart += 1
      }

      // Wait until the event queue quiets to set the selection
      editText.post {
        editText.setSelection(nextStart)
      }
    }
  }

  /**
   * Hides the mentions box, tracking that it was closed if it was not already gone.
   */
  fun hideMentions() {
    // The close event is tracked only on a change from not-GONE to GONE, so repeated calls add no
    // extra events.
    if (mentionsViewGroup.visibility != View.GONE) {
      tracking.trackAction(
        StaticTrackingAction.MENTION_BOX_CLOSED.eventName,
        mapOf(
          "mention_type" to "reply"
        )
      )
      mentionsViewGroup.visibility = View.GONE
    }
  }

  private fun setupListeners() {
    textWatcher.attachToEditText(editText)
    // This removes every selection listener on the edit text, so only this presenter's listener
    // stays.
    editText.clearOnSelectionChangedListeners()

    editText.addOnSelectionChangedListener(MentionsEditTextOnSelectionChangedListener())


    // This will set the visibility gone
    mentionsContainer.setOnClickListener {
      tracking.trackClick(
        StaticTrackingAction.MENTION_BOX_EXPLICIT_CLOSED,
        mapOf(
          "mention_type" to "reply"
        )
      )
      hideMentions()
    }
    recyclerView.setOnClickListener {
      tracking.trackClick(
        StaticTrackingAction.MENTION_BOX_EXPLICIT_CLOSED,
        mapOf(
          "mention_type" to "reply"
        )
      )
      hideMentions()
    }
  }

  private fun getMentionSpans(start: Int, end: Int): List<UserMentionSpan> {
    val editable = editText.text
    return MentionsTextUtils.getMentionSpans(
      editable ?: SpannableStringBuilder(""),
      start,
      end
    )
  }

  inner class MentionsEditTextOnSelectionChangedListener: EditTextSelectable.OnSelectionChangedListener {
    /**
     * This checks if an '@' can be found from the last mention span to the current text.
     */
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
      // A range selection or a cursor inside a mention closes the box instead of filtering.
      if (isCursorOnMention() || selectionStart != selectionEnd) {
        hideMentions()
      } else {
        val searchText = getSearchText() ?: return
        mentionsDataSource.filter(searchText)
      }
    }

    private fun isCursorOnMention(): Boolean {
      return getMentionSpans(editText.selectionStart, editText.selectionStart).isNotEmpty()
    }

    /**
     * Naively, this searches a slice from the end of the most recent mention to the start
     * of the selection.
     *
     * The caller should verify:
     *
     *   * That the selection starts and ends on the same index
     *   * That the selection does not highlight a [UserMentionSpan]
     */
    private fun getSearchText(): String? {
      val editable = editText.text ?: return null
      val at = editText.selectionStart

      // With no mention span before the cursor, lastOrNull is null and the code treats the end as
      // -1, so the search starts at 0. Starting after the last span keeps an '@' inside an earlier
      // mention from being matched.
      val lastEndSpan = editable.getSpanEnd(getMentionSpans(0, at).lastOrNull())
      val start = if (lastEndSpan == -1) 0 else lastEndSpan

      val atStart = findLastIndexInRange(editable.toString(), '@', start, at)

      // When no '@' is found, the box is hidden and no filter is applied.
      if (atStart == -1) {
        hideMentions()
        return null
      }

      // This is the text typed after the '@', up to the cursor. For "@Ann hi @bo" with the cursor
      // at 11 and a span ending at 4, it returns "bo".
      return editable.substring((atStart + 1) until at)
    }
  }

  class Factory(private val tracking: Tracking) {
    fun create(
      editText: EditTextSelectable,
      recyclerView: RecyclerView,
      mentionsViewGroup: View,
      mentionsContainer: View,
      currentUserId: String,
      backgroundScheduler: Scheduler = Schedulers.io()
    ) : MentionsPresenter {
      return MentionsPresenter(
        editText,
        recyclerView,
        mentionsViewGroup,
        mentionsContainer,
        currentUserId,
        tracking,
        backgroundScheduler,
      )
    }

  }

  companion object {
    /**
     * Naively, find the last index for `c` before `end` and to the right of `begin`.
     * - `begin` is inclusive
     * - `end` is exclusive
     */
    private fun findLastIndexInRange(string: String, c: Char, begin: Int, end: Int): Int {
      // A selectionStart of -1 means there is no cursor, so there is nothing to search.
      if (end == -1) return -1
      val index = string.substring(begin until end).lastIndexOf(c)

      if (index == -1) return index
      // This maps the index in the substring back to the full string. For example, begin 4 plus 4
      // gives 8.
      return begin + index
    }
  }
}
