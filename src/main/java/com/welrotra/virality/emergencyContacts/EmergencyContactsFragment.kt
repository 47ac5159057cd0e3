/*
 * Renders the emergency contacts screen: an Epoxy list of profiles, plus an email field for each
 * of three slots that has no contact yet. onViewCreated gets the activity-scoped view model, asks
 * it to update its state from the profile, and wires the close and continue buttons. Continue
 * hides the keyboard and submits the email texts. Each state change reaches invalidate, which
 * finishes the activity when asked, feeds the controller, sets field visibility and shows each
 * field's error. Typing in a field that is in error asks the view model to reset that field's
 * error.
 */
package com.welrotra.virality.emergencyContacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.virality.R
import com.welrotra.virality.databinding.EmergencyContactsFragmentBinding
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

class EmergencyContactsFragment : LoggedInRootFragment(R.layout.emergency_contacts_fragment) {

  private val binding: EmergencyContactsFragmentBinding by viewBinding(EmergencyContactsFragmentBinding::bind)

  @Inject lateinit var emergencyContactProfileEpoxyController: EmergencyContactProfileEpoxyController

  lateinit var viewModel: EmergencyContactsViewModel

  /**
   * Weakly keyed set that marks which edit texts already carry an error listener, without keeping
   * views from a destroyed layout alive.
   */
  private val fieldsWithErrorListener: MutableSet<TextInputEditText> =
    Collections.newSetFromMap(WeakHashMap<TextInputEditText, Boolean>())

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.apply {
      viewModel = activityViewModel(EmergencyContactsViewModel::class).value
      viewModel.updateStateFromProfile()

      emergencyContactsProfileList.isVisible = true
      emergencyContactsProfileList.setController(emergencyContactProfileEpoxyController)
      continueButton.text = getString(R.string.continue_)

      containerClose.setOnClickListener {
        lifecycleActivity?.finish()
      }
      continueButton.setOnClickListener { v ->
        v.hideKeyboard()
        // All three texts are sent, including those of fields hidden because their slot already
        // has a contact.
        viewModel.submitEmergencyContactsEmails(
            emergencyContactsEmailEdittext1.text.toString(),
            emergencyContactsEmailEdittext2.text.toString(),
            emergencyContactsEmailEdittext3.text.toString())
      }
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    binding.run {
      val lifecycleActivity = lifecycleActivity
      // Finishing and field visibility run only when the host is EmergencyContactsActivity, while
      // the error states below update for any host.
      if (lifecycleActivity is EmergencyContactsActivity) {
        if (state.needFinish) {
          lifecycleActivity.finish()
          return@withState
        }

        emergencyContactProfileEpoxyController.setData(viewModel)

        // The calls come in pairs: the first flips the three layouts' focusability before their
        // visibility changes, and the second flips it back, so they end as they began.
        toggleDescendantFocusability()

        // Indexes 0 to 2 need at least three entries, as the state's default list has; a field
        // shows only while its slot has no contact.
        emergencyContactsEmailLayout1.isVisible = state.emergencyContacts[0].emergencyContact == null
        emergencyContactsEmailLayout2.isVisible = state.emergencyContacts[1].emergencyContact == null
        emergencyContactsEmailLayout3.isVisible = state.emergencyContacts[2].emergencyContact == null

        toggleDescendantFocusability()
      }
      setErrorState(state, emergencyContactsEmailLayout1, emergencyContactsEmailEdittext1, 0)
      setErrorState(state, emergencyContactsEmailLayout2, emergencyContactsEmailEdittext2, 1)
      setErrorState(state, emergencyContactsEmailLayout3, emergencyContactsEmailEdittext3, 2)
    }
  }

  private fun setErrorState(
    state: EmergencyContactsViewModelState,
    layout: TextInputLayout,
    editText: TextInputEditText,
    fieldIndex: Int
  ) {
    layout.apply {
      isErrorEnabled = state.emergencyContacts[fieldIndex].isFieldError
      if (isErrorEnabled) {
        error = getString(R.string.virality_emergency_contacts_email_error)
        // add returns false for an edit text already in the set, so each field gets the text
        // listener once, while a recreated view gets a new one.
        if (fieldsWithErrorListener.add(editText)) {
          editText.onTextChanged {
            viewModel.resetEmergencyContactsEmailErrorIfNeeded(fieldIndex, it.orEmpty())
          }
        }
      }
    }
  }

  // Switches all three email fields between blocking their descendants' focus and not blocking it
  private fun toggleDescendantFocusability() {
    val focusValue = if (binding.emergencyContactsEmailLayout1.descendantFocusability == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
      ViewGroup.FOCUS_AFTER_DESCENDANTS
    } else {
      ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    binding.apply {
      emergencyContactsEmailLayout1.descendantFocusability = focusValue
      emergencyContactsEmailLayout2.descendantFocusability = focusValue
      emergencyContactsEmailLayout3.descendantFocusability = focusValue
    }
  }
}
