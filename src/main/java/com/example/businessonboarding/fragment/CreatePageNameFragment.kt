/*
 * Renders the business-name step of page creation from the activity-scoped CreatePageViewModel
 * state and sends the user's input and clicks back to it. Each invalidate pass draws the greeting,
 * field error and Next button from state, then acts on one-shot flags (navigation, toast error,
 * generic error) and clears each one in the view model right after using it, so it fires only
 * once. onViewCreated wires the listeners, restores the stored name and, when the state reports an
 * owner, opens the address bottom sheet and clears the owner and business data. Both the header
 * back button and system back finish the hosting activity.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePageNameBinding
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.web.Browser

/** The fragment where the user enters the page name in the business onboarding flow. */
internal class CreatePageNameFragment : WelrotraMvRxFragment() {
  /**
   * Read only in onViewCreated when launching the address bottom sheet, so it must be assigned
   * before the view is created or that access throws.
   */
  lateinit var browser: Browser

  private val binding: FragmentCreatePageNameBinding by viewBinding(FragmentCreatePageNameBinding::bind)

  private val headerBinding: BackHeaderBinding by viewBinding(BackHeaderBinding::bind)

  /**
   * Scoped to the activity, so the name and flags held here are shared with other fragments of the
   * same activity.
   */
  private val createPageViewModel: CreatePageViewModel by activityViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to this fragment's lifecycle, so back closes the activity only while this fragment is
    // active.
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onBack()
        }
      }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_create_page_name, container, false)

  override fun invalidate() {
    withState(createPageViewModel) { state ->
    if (state.userSessionRequest !is Loading) {
      val firstName = state.userSessionRequest()?.firstName
      if (firstName != null) {
        binding.boCreatePageNameHeader.text =
          resources.getString(R.string.business_onboarding_hi_user, firstName)
      } else {
        binding.boCreatePageNameHeader.text =
            resources.getString(R.string.business_onboarding_hi)
      }
      binding.boCreatePageNameLayout.visibility = View.VISIBLE
    }
    binding.boBusinessNameLayout.error = state.businessNameError

    state.navigation?.let {
      // Cleared before navigating so that a re-render triggered by the navigation does not start
      // the same step again.
      createPageViewModel.resetNavigation()
      NavigationHelper.navigateToStep(it, parentFragmentManager)
    }

    if (state.navigationLoading) {
      binding.boNextButton.text = null
      binding.boNextButton.loading = true
      binding.boNextButton.isEnabled = false
    } else {
      binding.boNextButton.text = resources.getText(R.string.business_onboarding_next)
      binding.boNextButton.loading = false
      binding.boNextButton.icon = null
    }

    // Applied after the loading block, so this is the enabled state that remains; after a failed
    // validation the toast's Retry is the way to resend it.
    binding.boNextButton.isEnabled = state.validateBusinessProfileRequest !is Fail

    // Retry happens when the user clicks on the "Retry" button
    val onRetryClick =
      if (state.validateBusinessProfileRequest is Fail) {
        // Retry re-runs the same validation, whose new result arrives through the next invalidate.
        View.OnClickListener { createPageViewModel.validateBusinessProfile() }
      } else {
        null
      }

    state.toastError?.let { error ->
      showErrorToast(error, retryAction = onRetryClick)
      // Reset right after showing so the toast appears once, not again on the next invalidate.
      createPageViewModel.resetErrorToast()
    }

    // Shown without a Retry action and cleared at once, like the toast error above.
    if (state.showGenericError) {
      val allPaymentMethodServicesFailedErrorText =
          resources.getString(R.string.business_onboarding_something_weng_wrong)

      showErrorToast(allPaymentMethodServicesFailedErrorText)
      createPageViewModel.resetGenericError()
    }
    }
  }

  private fun setOnChangeListeners() {
    with(binding) {
      boBusinessName.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
              sequence: CharSequence?,
              start: Int,
              count: Int,
              after: Int
          ) = Unit

          override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) =
              Unit

          // Any edit clears the name error, so a shown error disappears as soon as the user types.
          override fun afterTextChanged(editable: Editable?) {
              createPageViewModel.resetBusinessNameError()
          }
        }
      )
    }
  }

  /**
   * Listeners are added before the name is restored, so setText in setUpTextFields also fires
   * afterTextChanged and clears any stale name error.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    withState(createPageViewModel) {
      createPageViewModel.resetNavigation()
      setupOnClickListeners()
      setOnChangeListeners()
      setUpTextFields()

      withState(createPageViewModel) { state ->
        if (state.hasOwner) {
          CreatePageAddressFragment.launchBottomSheet(
              requireActivity(), browser, state.businessName
          )
          createPageViewModel.resetHasOwner()
          createPageViewModel.resetBusinessData()
        }
      }
    }
  }

  private fun showErrorToast(error: String, retryAction: View.OnClickListener? = null) {
    val toast = Toast(requireContext(), error, type = Toast.ToastType.ERROR)
    // A Retry button is added only when a listener is given; otherwise the toast just reports the
    // error.
    if (retryAction != null) {
      toast.setAction(
        requireView(),
        resources.getString(R.string.business_onboarding_retry),
        onClick = retryAction
      )
    }
    toast.show()
  }

  private fun setUpTextFields() = withState(createPageViewModel) {
    // A null name leaves the field as inflated.
    it.businessName?.let {
      binding.boBusinessName.setText(it)
    }
  }

  private fun setupOnClickListeners() {
    headerBinding.boBackButton.setOnClickListener { onBack() }

    binding.boNextButton.setOnClickListener {
      // Sends the text exactly as typed; the view model decides on errors and navigation.
      createPageViewModel.onCreatePageNameNextButtonClick(
          binding.boBusinessName.text.toString()
      )
    }
  }

  private fun onBack() {
    // Close the hosting activity
    lifecycleActivity?.finish()
  }
}
