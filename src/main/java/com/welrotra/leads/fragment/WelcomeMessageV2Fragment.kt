/*
 * Shows and edits a welcome message made of a subject and a body, together with an optional
 * auto-fill switch, top banner, suggestion link, and intro and cancel bottom sheets. onViewCreated
 * subscribes to the view model's requests. The screen load fills the form through handleSuccess,
 * while auto-fill, save and text-change results either refetch the screen with the form's current
 * inputs or refresh the toolbar. Text watchers report each keystroke to the view model.
 * refreshForm uses field focus and form validity to switch the toolbar between a back icon and a
 * close icon with a save button. Every tapped standard action goes through actionListener, which
 * dispatches on the action type and then tracks the action.
 */
package com.welrotra.leads.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.banner.BannerModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.bottomsheet.BottomSheetModel
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.leads.R
import com.welrotra.leads.databinding.WelcomeMessageV2FragmentBinding
import com.welrotra.leads.model.WelcomeMessageScreenModel
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import com.welrotra.leads.utils.showBottomSheet
import com.welrotra.leads.viewmodel.WelcomeMessageV2State
import com.welrotra.leads.viewmodel.WelcomeMessageV2ViewModel
import com.welrotra.navbar.NavBarModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.LinkActionTypeModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledText.StyledText
import com.welrotra.switch_.SwitchModel
import com.welrotra.textinput.TextInputModel
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import kotlin.text.replace
import kotlin.text.trim

class WelcomeMessageV2Fragment :
    LoggedInRootFragment(R.layout.welcome_message_v2_fragment) {

    /**
     * Opens LINK actions of the DEEPLINK link type in an internal web view. Being lateinit, it
     * must be set before such an action is clicked, or the read throws.
     */
    lateinit var browser: Browser

    lateinit var tracking: Tracking

    /**
     * Receives every action that passes through actionListener, after its type-specific handling,
     * including actions of unknown type.
     */
    lateinit var standardActionTracking: StandardActionTracking

    lateinit var deeplinkNavigator: DeeplinkNavigator

    private val binding: WelcomeMessageV2FragmentBinding by viewBinding(
        WelcomeMessageV2FragmentBinding::bind
    )

    private val viewModel: WelcomeMessageV2ViewModel by fragmentViewModel()

    /**
     * The last watcher added to each field, kept only so disableEditTextInputListeners can remove
     * it.
     */
    private var subjectWatcher: TextWatcher? = null
    private var bodyWatcher: TextWatcher? = null
    /**
     * Copied from the subject model by initSubject. The text-change subscription rebuilds the
     * preview only while this is true.
     */
    private var subjectShowPreview = false
    // The screen this view last rendered; a restart redelivers it and must not render it again.
    private var renderedScreen: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tracking.trackView(StaticTrackingView.WELCOME_MESSAGE_VIEW)
        // The screen load is redelivered on start, so a recreated view shows it again; a view that
        // only restarts keeps what it shows (and what the member typed). The other subscriptions
        // each have their own UniqueOnly id, so a result that was already handled is not delivered
        // again when the view is recreated.
        renderedScreen = null
        // A successful load renders the screen model and then refreshes the form. In suggestion
        // mode the text listeners were removed when the suggestion was requested, and they are
        // added back only after the fields are filled, so filling them is not reported as typing.
        viewModel.asyncSubscribe(
            WelcomeMessageV2State::welcomeMessageScreenRequest,
            RedeliverOnStart,
            onFail = { handleError() }
        ) { asyncState ->
            if (asyncState === renderedScreen) return@asyncSubscribe
            renderedScreen = asyncState
            asyncState.welcomeMessageScreenModel?.let {
                handleSuccess(it)
                refreshForm(asyncState.trySuggestionMode == true)
                if (asyncState.trySuggestionMode == true) {
                    enableEditTextInputListeners()
                }
            }
        }

        // Both success and failure of an auto-fill change reload the screen, passing the typed
        // subject, body and switch state. Failure also shows the generic error toast.
        viewModel.asyncSubscribe(
            WelcomeMessageV2State::autoFillRequest,
            UniqueOnly("auto_fill_request"),
            onFail = {
                showErrorToast()
                viewModel.fetchWelcomeMessageScreen(currentState = currentState)
            }
        ) {
            viewModel.fetchWelcomeMessageScreen(currentState = currentState)
        }

        viewModel.asyncSubscribe(
            WelcomeMessageV2State::saveRequest,
            UniqueOnly("save_request"),
            onFail = { showErrorToast() }
        ) {
            Toast(
                context = requireContext(),
                text = getString(R.string.welcome_message_saved)
            ).show()
            viewModel.fetchWelcomeMessageScreen(currentState = currentState)
        }

        // Only failures are handled here, with a warning log; success changes nothing on screen.
        viewModel.asyncSubscribe(
            WelcomeMessageV2State::introSeenRequest,
            UniqueOnly("intro_seen_request"),
            onFail = { logger.w("Failed to update intro seen state") }
        )

        // Each keystroke result refreshes the form with suggestion mode off, so the save button
        // appears or hides as the fields are filled or emptied while one of them has focus.
        viewModel.asyncSubscribe(
            WelcomeMessageV2State::inputTextChangedRequest,
            UniqueOnly("input_text_change_request"),
            onFail = { logger.w("Failed to get input text") },
            onSuccess = {
                if (it.isSubject == true && subjectShowPreview) {
                    binding.form.subject.helperText = subjectHelper
                }
                refreshForm(false)
            }
        )

        enableEditTextInputListeners()
    }

    /**
     * Runs when the screen load fails. The form stays hidden, and because initNavBar never ran,
     * the navigation button simply goes back.
     */
    private fun handleError() {
        binding.loading.isVisible = false
        binding.error.root.isVisible = true
        binding.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    /**
     * The banner, switch and suggestion-text helpers show or hide their widget from a nullable
     * model part, so a re-render without that part hides what an earlier render showed. The intro
     * model is passed to showBottomSheet on every render.
     */
    private fun handleSuccess(welcomeMessageV2Screen: WelcomeMessageScreenModel) {
        binding.loading.isVisible = false
        binding.form.root.isVisible = true
        initIntroBottomSheet(welcomeMessageV2Screen.initBottomSheet)
        initNavBar(welcomeMessageV2Screen.navBar, welcomeMessageV2Screen.cancelBottomSheet)
        initTopBanner(welcomeMessageV2Screen.topBanner)
        initAutoFillSwitch(welcomeMessageV2Screen.autoFillSwitch)
        initSuggestionText(welcomeMessageV2Screen.suggestionText)
        initSubject(welcomeMessageV2Screen.subject)
        initBody(welcomeMessageV2Screen.body)
    }

    /**
     * A null value leaves the field's current text, so a re-render after a save or auto-fill keeps
     * what was typed unless the model carries a value.
     */
    private fun initBody(body: TextInputModel) {
        with(binding.form.body) {
            hint = body.name
            body.value?.let { editText?.setText(it) }
            editText?.isEnabled = body.enabled
        }
    }

    private fun initSubject(subject: TextInputModel) {
        with(binding.form.subject) {
            hint = subject.name
            subject.value?.let { editText?.setText(it) }
            editText?.isEnabled = subject.enabled
            subjectShowPreview = subject.showPreview
            // When showPreview is false, the helper text settings are left as they were.
            if (subject.showPreview) {
                isHelperTextEnabled = subject.showPreview
                helperText = subjectHelper
            }
        }
    }

    private fun enableEditTextInputListeners() {
        enableEditTextInputListener(binding.form.subject.editText, true)
        enableEditTextInputListener(binding.form.body.editText, false)
    }

    /**
     * Focus changes refresh the form, so entering or leaving a field switches the toolbar between
     * its edit look and its normal look.
     */
    private fun enableEditTextInputListener(editText: EditText?, isSubject: Boolean) {
        editText?.setOnFocusChangeListener { _, _ -> refreshForm(false) }
        addEditTextChangedListener(editText, isSubject)
    }

    /**
     * Removes the focus listeners, but only the watchers stored in subjectWatcher and bodyWatcher.
     */
    private fun disableEditTextInputListeners() {
        binding.form.subject.editText?.onFocusChangeListener = null
        binding.form.subject.editText?.removeTextChangedListener(subjectWatcher)
        binding.form.body.editText?.onFocusChangeListener = null
        binding.form.body.editText?.removeTextChangedListener(bodyWatcher)
    }

    private fun addEditTextChangedListener(editText: EditText?, isSubject: Boolean) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change, including a programmatic setText, sends the full current text together
            // with a flag telling which field it came from.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.emitInputTextChanged(s.toString(), isSubject)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        editText?.addTextChangedListener(textWatcher)

        // Kept so the watcher can be removed again later
        if (isSubject) {
            subjectWatcher = textWatcher
        } else {
            bodyWatcher = textWatcher
        }
    }

    /**
     * LinkMovementMethod is what makes the rendered action spans respond to taps, which then go to
     * actionListener.
     */
    private fun initSuggestionText(suggestionText: StyledText?) {
        with(binding.form.suggestionText) {
            suggestionText?.let {
                text = it.render(requireContext(), standardActionListener = actionListener)
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = true
            } ?: run {
                isVisible = false
            }
        }
    }

    private fun initAutoFillSwitch(autoFillSwitch: SwitchModel?) {
        with(binding.form.autoFillSwitch) {
            autoFillSwitch?.let {
                // The listener is detached before isChecked is set from the model; otherwise
                // setting it would fire the enable or disable action as if the member had toggled
                // the switch.
                setOnCheckedChangeListener(null)
                text = it.text.render(
                    context = requireContext()
                )
                isChecked = it.enabled
                isVisible = true
                // A toggle routes enableAction or disableAction through actionListener, whose
                // autofill branch reads isChecked back from this switch, which already holds the
                // new value. A missing action makes the toggle do nothing.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        it.enableAction?.let { enableAction ->
                            actionListener.onActionClicked(standardAction = enableAction)
                        }
                    } else {
                        it.disableAction?.let { disableAction ->
                            actionListener.onActionClicked(standardAction = disableAction)
                        }
                    }
                }
            } ?: run {
                isVisible = false
            }
        }
    }

    private fun initTopBanner(topBanner: BannerModel?) {
        with(binding.form.topBanner) {
            topBanner?.let { banner ->
                setTitleParams(
                    text = banner.text.render(
                        requireContext()
                    )
                )
                isClickable = true
                setOnClickListener {
                    actionListener.onActionClicked(standardAction = banner.action)
                }
                setBackgroundColor(banner.backgroundColor.toColor(resources))
                isVisible = true
            } ?: run {
                isVisible = false
            }
        }
    }

    // Editing or suggestion mode shows a close icon and the save button once the form is valid
    private fun refreshForm(trySuggestionMode: Boolean) {
        // Example: the subject is focused with "Hi" and the body is blank. This is edit mode, so
        // the switch is disabled, the save button stays hidden because the body is blank, and the
        // close icon shows. Typing one body character then shows the save button.
        if (inEditMode() || trySuggestionMode) {
            binding.form.autoFillSwitch.isEnabled = trySuggestionMode
            binding.rightButton.isVisible = isFormValid()
            binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
                resources,
                StandardIcon.BLOCKS_NAV_CLOSE.getDrawableRes(),
                null
            )
        } else {
            binding.form.autoFillSwitch.isEnabled = true
            binding.rightButton.isVisible = false
            binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
                resources,
                StandardIcon.BLOCKS_NAV_BACK.getDrawableRes(),
                null
            )
        }
    }

    private fun initNavBar(navBar: NavBarModel, cancelBottomSheet: BottomSheetModel?) {
        with(binding.toolbar) {
            title = navBar.title.render(context = requireContext())
            // If the save button is showing and a left-button action exists, the action fires and
            // the cancel bottom sheet is shown; the screen is left only when a confirm action
            // reaches the cancel branch below. Otherwise the button goes straight back.
            setNavigationOnClickListener {
                val navBarLeftBtnAction = navBar.leftButton?.unClickedState?.action
                if (binding.rightButton.isVisible && navBarLeftBtnAction != null) {
                    actionListener.onActionClicked(standardAction = navBarLeftBtnAction)
                    showBottomSheet(requireActivity(), actionListener, cancelBottomSheet)
                } else {
                    lifecycleActivity?.onBackPressed()
                }
            }
        }

        with(binding.rightButton) {
            setOnClickListener {
                // A missing model action makes a tap on the right button do nothing.
                navBar.rightButton?.unClickedState?.action?.let { rightBtnAction ->
                    actionListener.onActionClicked(standardAction = rightBtnAction)
                }
            }
        }
    }

    private fun initIntroBottomSheet(bottomSheet: BottomSheetModel?) {
        showBottomSheet(requireActivity(), actionListener, bottomSheet)
    }

    /**
     * Shared by the suggestion text, banner, switch, nav bar and bottom sheets. Each branch
     * handles one action type, and the action is tracked afterwards whichever branch ran.
     */
    private val actionListener = object : StandardActionListener {
        override fun onActionClicked(standardAction: StandardActionModel) {
            when (standardAction.actionType) {
                ActionTypeModel.WELCOME_MESSAGE_SUGGESTION_ACTION -> {
                    // Listeners come off before the keyboard is dismissed, so clearing focus
                    // neither refreshes the form nor reports text. The suggestion-mode screen load
                    // adds them back.
                    viewModel.fetchWelcomeMessageScreen(trySuggestion = true)
                    disableEditTextInputListeners()
                    dismissKeyboard()
                }
                ActionTypeModel.WELCOME_MESSAGE_AUTOFILL_ACTION -> {
                    viewModel.updateAutoFill(binding.form.autoFillSwitch.isChecked)
                }
                ActionTypeModel.WELCOME_MESSAGE_SAVE_ACTION -> {
                    // Saves what the fields show at this moment, not what the last screen model
                    // held.
                    viewModel.saveWelcomeMessage(
                        subject = currentState.subject,
                        body = currentState.body
                    )
                    // Because listeners are still attached here, clearing focus fires the focus
                    // listeners, which call refreshForm(false).
                    dismissKeyboard()
                }
                ActionTypeModel.LINK -> {
                    // Only deeplink-type links open; any other link type shows the generic error.
                    if (standardAction.linkActionType == LinkActionTypeModel.DEEPLINK) {
                        openWebview(standardAction.urlPath)
                    } else {
                        showErrorToast()
                    }
                }
                ActionTypeModel.WELCOME_MESSAGE_INTRO_DISMISS_ACTION -> {
                    viewModel.updateWelcomeMessageIntroSeen()
                }
                ActionTypeModel.WELCOME_MESSAGE_CANCEL_ACTION -> {
                    // Only an action carrying this exact tracking event leaves the screen; other
                    // cancel actions are only tracked.
                    if (standardAction.trackingEvent == "welcome_message_cancel_confirm_click") {
                        lifecycleActivity?.onBackPressed()
                    }
                }
                else -> logger.w("Unknown action type: ${standardAction.actionType} for welcome message")
            }
            standardActionTracking.trackAction(standardAction)
        }
    }

    private fun openWebview(urlPath: String?) {
        // A null path does nothing.
        urlPath?.let {
            browser.openInternalLink(WebviewConfig.withPathSegment(urlPath, "", true))
        }
    }

    private fun showErrorToast() {
        Toast(
            context = requireContext(),
            text = getString(R.string.leads_menu_generic_error),
            type = Toast.ToastType.ERROR
        ).show()
    }

    private fun dismissKeyboard() {
        binding.form.subject.editText?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        binding.form.body.editText?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
    }

    private fun inEditMode() =
        binding.form.subject.hasFocus() || binding.form.body.hasFocus()

    /**
     * Example: a subject of "Hello" and a body of "  " give false, so refreshForm keeps the save
     * button hidden.
     */
    private fun isFormValid() =
        currentState.subject.trim().isNotBlank() && currentState.body.trim().isNotBlank()

    /**
     * Built anew on every read from what the views show at that moment, so callers always get the
     * live input.
     */
    private val currentState: WelcomeMessageScreenStateInputModel
        get() = WelcomeMessageScreenStateInputModel(
            subject = binding.form.subjectValue.text.toString(),
            body = binding.form.bodyValue.text.toString(),
            autoFill = binding.form.autoFillSwitch.isChecked
        )

    // Preview of the subject with the neighbor placeholder replaced by a sample name
    private val subjectHelper: String
        get() = if (binding.form.subject.editText?.text.toString().isNotBlank()) {
            "Preview: ${binding.form.subject.editText?.text.toString().replace(
                resources.getString(R.string.welcome_message_neighbor),
                resources.getString(R.string.welcome_message_alex),
                ignoreCase = true
            )}"
        } else {
            ""
        }
}
