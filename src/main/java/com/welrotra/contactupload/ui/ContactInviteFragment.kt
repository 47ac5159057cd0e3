/*
 * Runs the contact sync and invite screen from ContactSyncViewModel state: invalidate reads the
 * current page and sets the title, description, search bar, continue button state and list data
 * from it. The Epoxy controller calls back into inviteClickAction, which opens an SMS compose
 * screen, preferring the default messaging app, and asks the view model to send the invite. The
 * continue button's click handler advances the page index. Search mode is switched by root layout
 * height changes while the search bar has focus. Page views are tracked through two flags so each
 * page is reported once per fragment instance.
 */
package com.welrotra.contactupload.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.contacts.model.ContactListItem.UserContactModel
import com.welrotra.contacts.util.contactSyncLogger
import com.welrotra.contactupload.R
import com.welrotra.contactupload.databinding.FragmentContactInviteBinding
import com.welrotra.contactupload.epoxy.ContactSyncEpoxyController
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.util.SMSUtils
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.standardAction.StandardActionModelBuilder
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModelBuilder
import com.welrotra.styledbutton.StyledButtonStateType
import javax.inject.Inject

/**
 * Acts as the ActionListener handed to the controller in invalidate, so invite clicks and
 * elevation changes come back here.
 */
class ContactInviteFragment : LoggedInRootFragment(R.layout.fragment_contact_invite), ContactSyncEpoxyController.ActionListener {

  private val viewModel: ContactSyncViewModel by fragmentViewModel()
  private val binding: FragmentContactInviteBinding by viewBinding(FragmentContactInviteBinding::bind)
  /**
   * Set on the first invite click and never cleared, so from then on the invite page shows the
   * Done state.
   */
  private var atLeastOneUserInvited: Boolean = false
  /**
   * Covers non-invite pages; isSecondPageTracked covers the invite page (see trackView).
   */
  private var isFirstPageTracked: Boolean = false
  private var isSecondPageTracked: Boolean = false

  @Inject
  lateinit var tracking: Tracking

  @Inject
  lateinit var standardActionTracking: StandardActionTracking

  @Inject
  lateinit var deeplinkNavigator: DeeplinkNavigator

  @Inject
  lateinit var controller: ContactSyncEpoxyController

  /**
   * Built lazily because getString needs an attached context; the first access is through
   * styledButtonPresenter in onViewCreated. Its three states are Not now or Cancel (unclicked),
   * filled Continue (loading state) and Done (action complete).
   */
  private val styledButtonModel: StyledButtonModel by lazy {
    val defaultStyledButtonModel = StyledButtonStateModelBuilder(
      type = ButtonStyleTypeModel.BRAND,
      size = ButtonSizeModel.FULL_WIDTH
    ).build()

    val updatedStyledButtonModel = defaultStyledButtonModel.copy(
      content = defaultStyledButtonModel.content.copy(
        text = getString(R.string.continue_)
      ),
      variant = ButtonVariantModel.FILLED,
      action = StandardActionModelBuilder(
        trackingEvent = StaticTrackingAction.CONTACT_SYNC_CONTINUE_BUTTON_CLICK.eventName
      ).build()
    )

    val skippedButtonModel = defaultStyledButtonModel.copy(
      content = defaultStyledButtonModel.content.copy(
        text = if (!isInviteAction()) getString(R.string.contact_sync_not_now) else getString(R.string.cancel)
      ),
      variant = ButtonVariantModel.TEXT,
      action = StandardActionModelBuilder(
        trackingEvent = StaticTrackingAction.CONTACT_SYNC_SKIP_BUTTON_CLICK.eventName
      ).build()
    )

    val actionCompleteButtonModal = StyledButtonStateModelBuilder(
      content = defaultStyledButtonModel.content.copy(
        text = getString(R.string.done)
      ),
      variant = ButtonVariantModel.TEXT,
      action = StandardActionModelBuilder(
        trackingEvent = StaticTrackingAction.CONTACT_SYNC_DONE_BUTTON_CLICK.eventName
      ).build(),
    ).build()

    StyledButtonModel(
      unClickedState = skippedButtonModel,
      loadingState = updatedStyledButtonModel,
      actionCompleteState = actionCompleteButtonModal,
      toggleable = true
    )
  }

  /**
   * Lazy so that binding.continueButton is only touched after the view exists.
   */
  private val styledButtonPresenter: StyledButtonPresenter by lazy {
    StyledButtonPresenter(
      styledButtonModel = styledButtonModel,
      wrapperView = binding.continueButton,
      context = binding.continueButton.context,
      epoxyId = "contact_sync_continue_button",
      margin = Spacing(16.dpToPx(), 0, 16.dpToPx(), 16.dpToPx()),
      fullWidth = true,
      clickListener = View.OnClickListener {
        // Clears the list data before the page index moves. Then it reuses the clear icon's
        // listener, which empties the search text (this fires performSearch("")) and hides the
        // keyboard.
        controller.setData(null, null)
        viewModel.updatePageIndex()
        binding.clearSearchIcon.callOnClick()
      },
      trackingEvent = { trackButtonEvent(styledButtonModel) }
    )
  }

  /**
   * Only acts while the search bar has focus: a root bottom that grew ends search mode and one
   * that shrank begins it. An equal bottom does nothing. It is attached only between onResume and
   * onPause.
   */
  private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
    when {
      binding.searchBar.hasFocus() && oldBottom < bottom -> {
        endSearch()
      }
      binding.searchBar.hasFocus() && oldBottom > bottom -> {
        beginSearch()
      }
    }
  }

  private fun initInviteAction(model: UserContactModel) {
    // Skips when the fragment has no view or is detached, since the Toast and the intent below
    // need a context.
    if (view == null || context == null) return

    // return if phone number is null or empty or don't have sms service
    if (model.phoneNumber.isNullOrEmpty()) return

    // No SMS service: show and log an error, and send no intent.
    if (!SMSUtils.hasSmsService(context)) {
      val errorMessage = requireContext().getString(R.string.no_sms_functionality)

      Toast(
        context = requireContext(),
        text = errorMessage,
        type = Toast.ToastType.ERROR
      ).show()

      contactSyncLogger.e(errorMessage)

      return
    }

    // Read again through let because the property of another class cannot be smart-cast after the
    // empty check.
    model.phoneNumber?.let {
      sendSMSMessage(
        messageBody = model.messageBody,
        recipient = it
      )
    }
  }

  /**
   * Returns false when there is no contact model or no current page.
   */
  private fun isSearchMode() = withState(viewModel) { state ->
    state.contactModel?.run {
      getCurrentPage()?.isSearchMode
    } ?: false
  }
  private fun isInviteAction() = withState(viewModel) { state -> state.isInviteAction }

  // Get the default messaging app
  private val defaultSmsPackageName: String?
    get() {
      // Null when no default SMS app is set; the intent is then left without a package.
      return Telephony.Sms.getDefaultSmsPackage(context)
    }

  // Send SMS Messages
  private fun sendSMSMessage(
    messageBody: String?,
    recipient: String
  ) {
    val intent = getInviteIntent(messageBody = messageBody, recipient = recipient)

    try {
      // The package name is tracked before launching, so it is recorded even if startActivity
      // fails.
      defaultSmsPackageName?.let {
        tracking.trackAction(
          StaticTrackingAction.CONTACT_SYNC_APP_PACKAGE_NAME.eventName,
          mapOf("app_package_name" to it)
        )
      }

      // Throws ActivityNotFoundException when nothing can handle the smsto intent, including with
      // the set package; this becomes an error toast and a log line.
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Toast(
        context = requireContext(),
        text = getString(R.string.text_invitation_failed),
        type = Toast.ToastType.ERROR
      ).show()

      contactSyncLogger.e(e)
    }
  }

  // Get the prepared SMS intent
  private fun getInviteIntent(messageBody: String?, recipient: String) = Intent(
    Intent.ACTION_SENDTO,
    Uri.parse("smsto:$recipient")
  ).apply {
    // A null body puts a null extra, so the compose screen opens empty.
    putExtra("sms_body", messageBody)
    defaultSmsPackageName?.let { setPackage(it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Failure handler for the request Async. UniqueOnly with a class-based id keeps this
    // subscription distinct. On error the continue button is shown again so the user can go on.
    viewModel.asyncSubscribe(
      viewLifecycleOwner,
      PersonContactState::request,
      UniqueOnly("${ContactInviteFragment::class.java.name}_onViewCreated"),
      { throwable ->
        Toast(
          context = requireContext(),
          text = resources.getString(R.string.generic_error_message),
          type = Toast.ToastType.ERROR
        ).show()
        contactSyncLogger.e(throwable, "Error in ${javaClass.simpleName}")
        binding.continueButton.isVisible = true
      }
    )

    viewModel.selectSubscribe(
      viewLifecycleOwner,
      PersonContactState::action,
      UniqueOnly("${ContactInviteFragment::class.java.name}_action")
    ) { action ->
      when (action) {
        // Only FINISH closes the host activity; every other action is ignored here.
        Action.FINISH -> {
          lifecycleActivity?.finish()
        }
        else -> Unit
      }
    }

    binding.searchBar.onTextChanged {
      // Null text is searched as "". The scroll to the top is put off by 400 ms instead of running
      // at once.
      viewModel.performSearch(it.orEmpty())
      binding.recyclerView.postDelayed(
        {
          binding.recyclerView.scrollToPosition(0)
        },
        400
      )
    }
    binding.clearSearchIcon.setOnClickListener {
      binding.searchBar.text?.clear()
      binding.searchBarParent.hideKeyboard()
    }

    binding.recyclerView.setController(controller)
    binding.recyclerView.enableVisibilityTracker()

    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Hiding the keyboard on drag changes the root layout, which the layout listener may treat
        // as the end of search.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) binding.searchBarParent.hideKeyboard()
      }
    })

    // Draws the button once before any state arrives; invalidate redraws it on each state.
    styledButtonPresenter.renderButton()

    // Invite flow starts the contact sync; otherwise the NUX is marked complete.
    if (isInviteAction()) viewModel.syncContacts() else viewModel.markNuxAsComplete()

  }

  private fun beginSearch() {
    viewModel.toggleSearchModel(true)
  }

  private fun endSearch() {
    // Focus is cleared first so the layout listener, which needs focus, ignores the keyboard
    // closing that follows.
    binding.searchBar.clearFocus()
    binding.searchBarParent.hideKeyboard()
    viewModel.toggleSearchModel(false)
  }

  private fun trackButtonEvent(model: StyledButtonModel) {
    // Compared by identity: any other model, such as a contact's inviteButtonModal, uses its
    // unclicked action. The fragment's own model uses the action of the presenter's current state,
    // and the loading or complete action may be null.
    val action = if (model !== styledButtonModel) model.unClickedState.action else when (styledButtonPresenter.getCurrentState()) {
      StyledButtonStateType.UNCLICKED -> model.unClickedState.action
      StyledButtonStateType.LOADING -> model.loadingState?.action
      StyledButtonStateType.ACTION_COMPLETE -> model.actionCompleteState?.action
    }

    action?.let {
      val updatedAction =
        if (it.trackingEvent.isNullOrBlank()) {
          it.copy(trackingEvent = StaticTrackingAction.CONTACT_SYNC_INVITE_BUTTON_CLICK.eventName)
        } else {
          it
        }

      standardActionTracking.trackAction(updatedAction)
    }
  }

  override fun onResume() {
    super.onResume()
    binding.root.addOnLayoutChangeListener(layoutChangeListener)
  }

  override fun onPause() {
    super.onPause()
    binding.root.removeOnLayoutChangeListener(layoutChangeListener)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Reset runs in onDestroy, not onDestroyView, so view model state survives view recreation
    // within the same fragment.
    viewModel.reset()
  }

  override fun invalidate(): Unit = withState(viewModel) { state ->
    /**
     * Based on current state , change the display state (title, subtitle, styledButtonPresenter, recycler, etc.)
     */
    binding.progressBar.isVisible = state.request is Loading

    state.contactModel?.run {
      val invalidateState = getCurrentPage()

      invalidateState?.let { currentState ->
        binding.searchBarParent.isVisible = true
        // Also shown outside search mode while text is left in the bar, so it can still be
        // cleared.
        binding.clearSearchIcon.isVisible = currentState.isSearchMode || (binding.searchBar.text?.isNotEmpty() ?: false)
        binding.continueButton.isVisible = !currentState.isSearchMode

        with(styledButtonPresenter) {
          when {
            // Example: a non-invite page shows LOADING (Continue); the invite page after one
            // invite shows ACTION_COMPLETE (Done); the invite page with no invites shows UNCLICKED
            // (Not now or Cancel).
            !currentState.isInvitePage -> changeState(StyledButtonStateType.LOADING)
            currentState.isInvitePage && atLeastOneUserInvited -> changeState(StyledButtonStateType.ACTION_COMPLETE)
            else -> changeState(StyledButtonStateType.UNCLICKED)
          }

          renderButton()
        }

        with(binding.titleText) {
          text = currentState.title?.render(context, deeplinkNavigator)
          isVisible = currentState.title != null
        }

        with(binding.descriptionText) {
          text = currentState.description?.render(context, deeplinkNavigator)
          isVisible = currentState.description != null
        }

        // Passes this fragment as the listener on every render, together with the page.
        controller.setData(currentState, this@ContactInviteFragment)

        // Runs on each invalidate; trackView's flags drop repeats.
        trackView(currentState.isInvitePage)
      }
    }
  }

  override fun inviteClickAction(model: UserContactModel) {
    // Set before the SMS checks, and sendInvite runs even when initInviteAction returns early.
    atLeastOneUserInvited = true
    initInviteAction(model)
    viewModel.sendInvite(model)
    model.inviteButtonModal?.let {
      trackButtonEvent(it)
    }
  }

  override fun toggleElevation(showElevation: Boolean) {
    context?.let {
      // No elevation in search mode, whatever the controller asks for.
      binding.topContainer.elevation = if (!isSearchMode() && showElevation) {
        resources.getDimension(R.dimen.nd_space_6)
      } else {
        0.0F
      }
    }
  }

  private fun trackView(isInvitePage: Boolean) {
    // Each page view is tracked at most once per fragment instance. The invite page maps to
    // CONTACT_INVITE_VIEW and any other page to CONTACT_ON_WELROTRA_VIEW.
    if (isFirstPageTracked && isSecondPageTracked) return
    var trackingView: StaticTrackingView? = null
    // Trace: first render on a non-invite page reports CONTACT_ON_WELROTRA_VIEW. A later invite
    // page reports CONTACT_INVITE_VIEW. After that both flags are set and the early return skips
    // all tracking.
    if (isInvitePage && !isSecondPageTracked) {
      isSecondPageTracked = true
      trackingView = StaticTrackingView.CONTACT_INVITE_VIEW
    } else if (!isInvitePage && !isFirstPageTracked) {
      isFirstPageTracked = true
      trackingView = StaticTrackingView.CONTACT_ON_WELROTRA_VIEW
    }

    if (trackingView != null) tracking.trackView(trackingView)
  }

  override fun onBackPressed(): Boolean {
    return true
  }

  companion object {
    @JvmStatic
    internal fun instance(args: Bundle?): ContactInviteFragment {
      // The bundle is attached as given and may be null.
      return ContactInviteFragment().apply {
        arguments = args
      }
    }
  }
}
