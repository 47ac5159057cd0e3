/*
 * Shows a screen where a moderator edits a note for a moderation action and sees related content
 * in an Epoxy list. The note box starts from the notes in the passed arguments, and each edit goes
 * to the activity-scoped view model, as do the cancel and save taps. The controller is built in
 * onCreateView and filled first from the arguments' display contents, then from view model state
 * on each invalidate. invalidate also closes the activity once the request succeeds or the state
 * asks to finish.
 */
package com.welrotra.moderation.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.moderation.epoxy.ModerationAddNoteEpoxyController
import com.welrotra.moderation.viewmodel.ModerationAddNoteViewModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.standardAction.ModerationActionMetadata
import kotlinx.android.parcel.Parcelize

class ModerationAddNoteFragment : LoggedInRootFragment() {

  /**
   * Read in onCreateView to build the controller, so it must be set before the view is created.
   */
  lateinit var deeplinkNavigator: DeeplinkNavigator

  /**
   * Scoped to the host activity, so state outlives this fragment's view.
   */
  private val viewModel: ModerationAddNoteViewModel by activityViewModel()

  private val args: AddNoteArgs by args()
  /**
   * Assigned in onCreateView; invalidate reads it, so invalidate depends on the view having been
   * created.
   */
  private lateinit var controller: ModerationAddNoteEpoxyController

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_add_note, container, false)
    view.findViewById<TextView>(R.id.cancel).setOnClickListener {
      viewModel.cancel()
    }

    view.findViewById<Button>(R.id.save).setOnClickListener {
      viewModel.saveNotes()
    }

    view.findViewById<EditText>(R.id.moderation_text_box).apply {
      // The text is set before the watcher is attached, so the initial notes do not trigger
      // updateNotes.
      setText(args.moderationActionMetadata.notes)
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
          // No-op
        }

        override fun onTextChanged(
          text: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // no-op
        }

        override fun afterTextChanged(s: Editable?) {
          viewModel.updateNotes(s.toString())
        }
      })
    }
    controller = ModerationAddNoteEpoxyController(requireContext(), viewModel, deeplinkNavigator)
    view.findViewById<EpoxyRecyclerView>(R.id.epoxy_view).apply {
      setController(controller)
    }
    controller.setData(args.moderationActionMetadata.displayContents)

    return view
  }

  override fun invalidate() = withState(viewModel) { state ->
    if (state.request is Success || state.finish) {
      requireActivity().finish()
    }
    controller.setData(state.displayContent)
    // Runs on every state change, so a new maxLength applies at once; the new array replaces any
    // filters set before.
    view?.findViewById<EditText>(R.id.moderation_text_box)!!.filters = arrayOf(InputFilter.LengthFilter(state.maxLength))
  }

  /**
   * Parcelize generates the Parcelable code so these arguments can travel in the fragment's
   * Bundle.
   */
  @Parcelize
  data class AddNoteArgs(
    val moderationActionMetadata: ModerationActionMetadata,
    val welrotraId: String,
    val postId: String,
    val commentId: String?,
    val trackingMetadata: String?
  ) : Parcelable
}
