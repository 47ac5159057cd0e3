package com.welrotra.leads.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.airbnb.mvrx.activityViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.textfields.TextInputEditText
import com.welrotra.blocks.textfields.TextInputLayout
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.leads.R
import com.welrotra.leads.bottomsheet.WelcomeMessageCancelEdit
import com.welrotra.leads.databinding.WelcomeMessageFormFragmentBinding
import com.welrotra.leads.viewmodel.FormField
import com.welrotra.leads.viewmodel.WelcomeMessageFormViewModel
import com.welrotra.leads.viewmodel.WelcomeMessageFormViewModel.FieldType
import com.welrotra.leads.viewmodel.WelcomeMessageState
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Lets the user set up or edit a welcome message.
 *
 * This uses [com.welrotra.leads.viewmodel.WelcomeMessageFormViewModel], which manages
 * validation and submission for this form.
 */
class WelcomeMessageFormFragment : LoggedInRootFragment() {

  companion object {
    /**
     * Used as the fragment tag for the discard bottom sheet.
     */
    private const val TAG = "WelcomeMessageFormFragment"
  }

  private val binding: WelcomeMessageFormFragmentBinding by viewBinding(
      WelcomeMessageFormFragmentBinding::bind
  )
  /**
   * Scoped to the host activity rather than this fragment.
   */
  private val viewModel: WelcomeMessageFormViewModel by activityViewModel()
  lateinit var resourceFetcher: ResourceFetcher

  private lateinit var salutation: TextInputLayout
  private lateinit var subject: TextInputLayout
  private lateinit var message: TextInputLayout

  private lateinit var salutationText: TextInputEditText
  private lateinit var subjectText: TextInputEditText
  private lateinit var messageText: TextInputEditText

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.welcome_message_form_fragment, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    binding.apply {
      super.onViewCreated(view, savedInstanceState)
      // Must run before the subscriptions and listeners below, since updateField and
      // addFieldListeners read these lateinit views.
      setupView()

      // discard button
      toolbar.setNavigationOnClickListener {
        viewModel.onDiscard()
      }

      // save button
      save.setOnClickListener {
        viewModel.postWelcomeMessage()
      }

      // observes state change of whether the form was successfully submitted or not.
      // if true, will finish the activity.
      viewModel.selectSubscribe(WelcomeMessageState::submittedData) {
        // A null value means there is no submission result yet, so there is nothing to act on.
        it ?: return@selectSubscribe
        if (it.submitted) {
          lifecycleActivity?.finish()
        }
        // The message is shown whether or not the submission succeeded.
        it.message?.let { message ->
          Toast.make(view.context, message, Toast.Duration.SHORT).show()
        }
      }

      viewModel.selectSubscribe(WelcomeMessageState::discardData) {
        // if it's greater than 0, the user has attempted to discard at least once.
        if (it.count > 0) {
          // only launch the discard bottom sheet if there have been modifications to any of
          // the fields. otherwise we'll just call 'back' and close the edit view.
          if (it.isFormModified) {
            launchCancelEditBottomSheet()
          } else {
            lifecycleActivity?.onBackPressed()
          }
        }
      }

      // when there's a state change to any of the form's fields (e.g. when their input changes,
      // or when they receive error states), we need to update the form's ui.
      // this also handles updating the enabled state of the submit button.
      viewModel.selectSubscribe(
          WelcomeMessageState::fields,
          WelcomeMessageState::validatedField,
          WelcomeMessageState::isOkayToSubmit
      ) { fields, field, isOkayToSubmit ->

        // if we're just validating one field, update that one field
        // otherwise, update all fields.
        if (field != null) {
          updateField(field)
        } else {
          fields.forEach { updateField(it) }
        }

        save.isEnabled = isOkayToSubmit
      }

      addFieldListeners()
    }
  }

  private fun launchCancelEditBottomSheet() {
    // Without an activity there is nothing to host the sheet, so nothing is shown.
    val fragmentManager = lifecycleActivity?.supportFragmentManager ?: return

    WelcomeMessageCancelEdit(resourceFetcher).also {
      BaseBottomSheetConfig(WelcomeMessageCancelEdit::class.java).apply {
        vm = it
      }.also { config ->
        BaseBottomSheet.newInstance(config).show(
            fragmentManager,
            TAG
        )
      }
      // Registered with this fragment as lifecycle owner. Any result other than CancelResult
      // leaves the form open.
      observeCancelEdit(it)
    }
  }

  // when the user selects an option in the discard bottom sheet, we'll need to close
  // the view if they selected yes, or continue editing if they selected no.
  private fun observeCancelEdit(welcomeMessageCancelEdit: WelcomeMessageCancelEdit) {
    welcomeMessageCancelEdit.emittedEvents.observe(
        this,
        Observer {
          if (it.result is BottomSheetViewModel.CancelResult) {
            lifecycleActivity?.onBackPressed()
          }
        }
    )
  }

  private fun addFieldListeners() {
    addFieldListener(subjectText, FieldType.SUBJECT)
    addFieldListener(salutationText, FieldType.SALUTATION)
    addFieldListener(messageText, FieldType.MESSAGE)
  }

  private fun addFieldListener(
    field: TextInputEditText,
    fieldType: FieldType
  ) {
    // Every keystroke emits the full text. The debounce passes on only the last value after 500 ms
    // without changes, so typing "abc" quickly triggers one validation of "abc".
    Observable.create<String> { source ->
      val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) = Unit

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // A null text is sent as an empty string, so validation always receives a value.
          source.onNext(s?.toString() ?: "")
        }
      }
      field.addTextChangedListener(listener)
    }
        .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe {
          viewModel.validateField(it, fieldType)
        }
  }

  private fun updateField(formField: FormField) {

    // Every FieldType must map to a layout and its text view.
    val (field, text) = when (formField.fieldType) {
      FieldType.SALUTATION -> salutation to salutationText
      FieldType.SUBJECT -> subject to subjectText
      FieldType.MESSAGE -> message to messageText
    }

    val currentState = text.text.toString()

    // fields can update by themselves with text change listeners (see addFieldListeners). we only
    // want to update their values when the view model updates the appropriate field.
    // otherwise, this code causes an infinite loop of state changes.
    if (currentState.trim() != formField.value) {
      text.setText(formField.value)
    }
    when {
      // An error takes precedence over helper text. Both are cleared only when the field has
      // neither.
      formField.error != null -> field.error = formField.error
      formField.helperText != null -> {
        field.error = null
        field.helperText = formField.helperText
      }
      else -> {
        field.error = null
        field.helperText = null
      }
    }
    // The hint is reapplied on every update, whichever branch ran above.
    text.hint = formField.hint
  }

  private fun setupView() {
    salutation = binding.form.fields.salutation
    subject = binding.form.fields.subject
    message = binding.form.fields.message

    subjectText = binding.form.fields.subjectText
    salutationText = binding.form.fields.salutationText
    messageText = binding.form.fields.messageText
  }
}
