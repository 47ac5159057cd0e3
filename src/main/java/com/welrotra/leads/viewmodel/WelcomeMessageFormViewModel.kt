package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.leads.R
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.WelcomeMessage
import com.welrotra.store.ContentStore

/**
 * ViewModel for the Welcome Message form that loads, validates and posts the welcome message.
 */
class WelcomeMessageFormViewModel(
  initialState: WelcomeMessageState,
  private val leadsRepository: LeadsRepository,
  val resourceFetcher: ResourceFetcher,
  private val contentStore: ContentStore
) : MvRxViewModel<WelcomeMessageState>(initialState) {

  /**
   * The lc string fills the empty-field error for this type.
   */
  enum class FieldType(val lc: String) {
    SALUTATION("salutation"),
    SUBJECT("subject"),
    MESSAGE("message")
  }

  init {
    // Loading starts as soon as the ViewModel is built.
    getWelcomeMessage()
  }

  /**
   * Posts the welcome message to repository.
   */
  fun postWelcomeMessage() {
    withState {
      val welcomeMessage = WelcomeMessage(
        salutation = it.fields.getFieldValue(FieldType.SALUTATION),
        subject = it.fields.getFieldValue(FieldType.SUBJECT),
        body = it.fields.getFieldValue(FieldType.MESSAGE),
        isLive = it.isLive,
        ccSender = it.ccSender
      )
      // Only Success and Fail change state, and submittedData records the outcome and its message.
      leadsRepository.postWelcomeMessage(welcomeMessage).execute { async ->
        when (async) {
          is Success -> copy(
            submittedData = SubmittedData(
              true,
              resourceFetcher.getString(R.string.welcome_message_update_success)
            )
          )
          is Fail -> {
            logger.w("Failed to post welcome message.")
            copy(
              submittedData = SubmittedData(
                false,
                resourceFetcher.getString(R.string.welcome_message_update_fail)
              )
            )
          }
          is Loading -> this
          is Uninitialized -> this
        }
      }
    }
  }

  fun onDiscard() {
    withState {
      // The count rises on every call, so each discard gives a distinct state even when the
      // modified flag is unchanged.
      setState { copy(discardData = DiscardData(getIsFormModified(it.fields), it.discardData.count + 1)) }
    }
  }

  fun validateField(fieldValue: String, fieldType: FieldType) {
    withState {
      // Throws if state holds no field of this type, so fields must be loaded first.
      val field = it.fields.first { it.fieldType == fieldType }
      val validatedField = getField(fieldValue, field.originalValue, field.fieldType)
      // Removing and re-appending moves the edited field to the end of the list; lookups go by
      // fieldType, so the order carries no meaning.
      val fields = it.fields.filter { it.fieldType != fieldType } + validatedField
      setState {
        copy(fields = fields, validatedField = validatedField, isOkayToSubmit = getIsOkayToSubmit(fields))
      }
    }
  }

  // A list of all fields relevant to the form.
  private fun getFields(
    salutation: String,
    subject: String,
    message: String,
    originalSalutation: String = salutation,
    originalSubject: String = subject,
    originalMessage: String = message
  ): List<FormField> {
    val fields = mutableListOf<FormField>()
    with(fields) {
      add(getField(salutation, originalSalutation, FieldType.SALUTATION))
      add(getField(subject, originalSubject, FieldType.SUBJECT))
      add(getField(message, originalMessage, FieldType.MESSAGE))
    }

    return fields
  }

  // We can safely submit if all fields have no errors and the form has been modified.
  internal fun getIsOkayToSubmit(fields: List<FormField>) = fields.all { it.error == null }
    && getIsFormModified(fields)

  // If any field value is different from it's original value then the form is modified.
  internal fun getIsFormModified(fields: List<FormField>) = fields.any {
    // This compares the trimmed value, e.g. original "Hi" edited to " Hi " is not a modification.
    it.value != it.originalValue
  }

  // Fetches welcome message from repository.
  private fun getWelcomeMessage() {
    withState {
      leadsRepository.getWelcomeMessage().execute { async ->
        when (async) {
          is Success -> {
            val welcomeMessage = async.invoke()
            copy(
              fields = getFields(
                welcomeMessage.salutation,
                welcomeMessage.subject,
                welcomeMessage.body
              ),
              isLive = welcomeMessage.isLive,
              ccSender = welcomeMessage.ccSender
            )
          }
          is Fail -> {
            logger.w("Failed to get welcome message.")
            // On failure every field starts empty with empty originals, so each shows the empty
            // error and the form counts as unmodified.
            copy(fields = getFields("", "", ""))
          }
          is Loading -> this
          is Uninitialized -> this
        }
      }
    }
  }

  // Validates a form field value and returns a FormField object.
  private fun getField(value: String, originalValue: String, fieldType: FieldType): FormField {
    // Values are stored trimmed, so whitespace-only input counts as empty and gets an error, while
    // the original value is kept as given.
    val validatedValue = value.trim()
    val error = getError(validatedValue, fieldType)
    val helperText = getHelperText(validatedValue, fieldType)
    val hint = getHint(fieldType, error)
    return FormField(originalValue, validatedValue, error, hint, helperText, fieldType)
  }

  // Each field type has similar hint text for if a field has an error.
  private fun getHint(fieldType: FieldType, error: String?) = error?.let {
    when (fieldType) {
      FieldType.SUBJECT -> resourceFetcher.getString(R.string.welcome_message_hint_subject)
      FieldType.SALUTATION -> resourceFetcher.getString(R.string.welcome_message_hint_salutation)
      FieldType.MESSAGE -> resourceFetcher.getString(R.string.welcome_message_hint_message)
    }
  }

  // Each field type has a similar error template.
  private fun getError(value: String, fieldType: FieldType) = if (value.isEmpty()) {
    // For example, an empty subject puts "subject" into the error template.
    resourceFetcher.getString(R.string.welcome_message_error_empty, fieldType.lc)
  } else null

  // Only a non-empty salutation gets helper text, previewing the greeting.
  private fun getHelperText(value: String, fieldType: FieldType) =
    if (fieldType == FieldType.SALUTATION && value.isNotEmpty()) {
      // The current first name is used as an example in helper text.
      val firstName = contentStore.currentUserSession?.firstName ?: ""
      // The preview gets the salutation and the user's first name, which is empty when there is no
      // session.
      resourceFetcher.getString(R.string.welcome_message_salutation_preview, value, firstName)
    } else null

  // Extract a field's value from the list of FormField's.
  private fun List<FormField>.getFieldValue(fieldType: FieldType) = this
    .firstOrNull { it.fieldType == fieldType }
    .let { it?.value ?: "" }

  companion object : MvRxViewModelFactory<WelcomeMessageFormViewModel, WelcomeMessageState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: WelcomeMessageState
    ): WelcomeMessageFormViewModel? {
      // The resource fetcher and store come from the core component, and the repository comes from
      // its own injector.
      val component = CoreInjectorProvider.injector()
      return WelcomeMessageFormViewModel(
        state,
        GQLReposComponent.injector().leadsRepository(),
        component.resourceFetcher(),
        component.contentStore()
      )
    }
  }
}
