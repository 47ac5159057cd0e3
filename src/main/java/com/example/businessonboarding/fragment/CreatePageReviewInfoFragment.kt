/*
 * Runs the review step of business page onboarding, where contact email, phone number, website and
 * the SEO toggle are entered before the page is claimed. Saved values are read from the
 * activity-scoped CreatePageViewModel to prefill the fields. Edits go back to it as validation,
 * save and claim calls. invalidate then renders the resulting errors, toasts, navigation,
 * termination and button loading from its state. The one-shot state entries it acts on
 * (navigation, toast error, verified flag) are reset right after use, so each is acted on only
 * once. Leaving through back or the category chip saves the form first, so the values are still
 * there when this step is shown again.
 */
package com.example.businessonboarding.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePageAdditionalInformationBinding
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageCategorySelectionViewModel
import com.example.businessonboarding.viewmodel.CreatePageState
import com.example.businessonboarding.viewmodel.CreatePageVerificationViewModel
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.badges.Chip
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.view.removeLinksUnderline
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.styledText.StandardIcon
import javax.inject.Inject

/**
 * Both bindings bind to the same root view of this layout; the header binding reaches the back
 * button inside it.
 */
class CreatePageReviewInfoFragment :
    WelrotraMvRxFragment(R.layout.fragment_create_page_additional_information) {
    private val binding by viewBinding(FragmentCreatePageAdditionalInformationBinding::bind)
    private val headerBinding by viewBinding(BackHeaderBinding::bind)
    /**
     * All three view models are scoped to the activity, so their state is shared with the other
     * onboarding steps hosted there and outlives this fragment.
     */
    private val createPageViewModel: CreatePageViewModel by activityViewModel()
    private val createPageVerificationViewModel: CreatePageVerificationViewModel by activityViewModel()
    private val createPageCategorySelectionViewModel: CreatePageCategorySelectionViewModel by activityViewModel()
    /**
     * Injected before use; invalidate and the disclosure text dereference these fields, so they
     * must be set by then.
     */
    @Inject internal lateinit var feedNavigator: FeedNavigator
    @Inject internal lateinit var apiConfigurationManager: ApiConfigurationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed; enabled from the start, it replaces the default back behaviour with onBack.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@CreatePageReviewInfoFragment.onBack()
            }
        })
    }

    /**
     * Navigation is reset first so a value left by an earlier step cannot make invalidate navigate
     * away as soon as this screen appears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = withState(createPageViewModel) { state ->
        createPageViewModel.resetNavigation()

        setOnClickListeners()
        setOnFocusListeners()
        // Listeners are attached before setUpFields, so prefilling the fields fires
        // afterTextChanged and clears any stale field errors.
        setOnChangeListeners()
        setUpDisclosure()
        setUpFields()
        setUpCategorySelectionChip(state.savedBusinessCategories)
        // The chip and the fetch both use the saved categories from the same state snapshot.
        createPageCategorySelectionViewModel.fetchCategories(state.savedBusinessCategories)

        // shows the verified toast if verification has succeeded
        withState(createPageVerificationViewModel) { verificationState ->
            if (verificationState.successfullyVerified) {
                // showVerifiedToast also clears the flag, so the toast appears once rather than on
                // every recreation of the view.
                showVerifiedToast()
            }
        }
    }

    /**
     * Only non-null saved values are written; a null leaves the field as the layout defines it.
     */
    private fun setUpFields() = withState(createPageViewModel) { state ->
        // fill in email field with saved email if available
        state.businessEmail?.let { businessEmail ->
            binding.boContactEmail.setText(businessEmail)
        }

        // fill in phone number field with saved phone number if available
        state.businessPhoneNumber?.let { businessPhoneNumber ->
            binding.boPhoneNumber.setText(businessPhoneNumber)
        }

        // fill in website field with saved website if available
        state.businessWebsite?.let { businessWebsite ->
            binding.boWebsite.setText(businessWebsite)
        }

        // set seo toggle based on user's previous choice
        binding.boCreatePagePrivacyToggle.setChecked(state.hidePageSeo)
    }

    /**
     * Each watcher clears only its own field's error on any edit; errors are set again only by the
     * focus-loss validation.
     */
    private fun setOnChangeListeners() {
        binding.boContactEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                createPageViewModel.resetBusinessEmailError()
            }
        })

        binding.boPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                createPageViewModel.resetBusinessPhoneNumberError()
            }
        })

        binding.boWebsite.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                createPageViewModel.resetBusinessWebsiteError()
            }
        })
    }

    fun setUpDisclosure() {
        val disclosureText = getDisclosureText()
        binding.boClaimPageDisclosure.apply {
            // The string resource contains HTML markup; compact mode parses it into spans, and
            // LinkMovementMethod makes the link spans clickable.
            val spannable = HtmlCompat.fromHtml(disclosureText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = spannable
            setLinkTextColor(resources.getColor(R.color.blue_50, null))
            setTextColor(resources.getColor(R.color.gray_70, null))
            movementMethod = LinkMovementMethod.getInstance()
            removeLinksUnderline()
            // A transparent highlight keeps a tapped link from being painted with the selection
            // colour.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * withState returns the lambda's result, so this yields the formatted disclosure string.
     */
    private fun getDisclosureText() = withState(createPageViewModel) { state ->
        // the name is escaped since the result is parsed as HTML
        val pageName = state.businessName?.let { TextUtils.htmlEncode(it) }
        val termsUrl = "https://${apiConfigurationManager.apiConfiguration.webEndpoint.host}/business_terms_of_service/"
        getString(R.string.business_onboarding_claim_page_disclosure, pageName, termsUrl)
    }

    fun showVerifiedToast() {
        context?.let {
            Toast(
                context = it,
                text = resources.getText(R.string.business_onboarding_verified),
                startDrawableRes = StandardIcon.BLOCKS_CHECKMARK.getDrawableRes(),
                startDrawableTint = R.color.lime_50
            ).show()
        }
        // The flag is cleared even when there is no context and no toast is shown.
        createPageVerificationViewModel.resetSuccessfullyVerified()
    }

    fun showErrorToast(error: String) {
        context?.let {
            Toast(
                context = it,
                text = error,
                type = Toast.ToastType.ERROR
            ).show()
        }
        // invalidate runs on every state change, so without this reset the same error toast would
        // be shown again on the next change.
        createPageViewModel.resetErrorToast()
    }

    /**
     * The badge shows the number of selected categories: with two, the chip reads the categories
     * label with badge 2; with none, the add-category label with badge 0.
     */
    fun setUpCategorySelectionChip(
        selectedCategories: List<BusinessCategory>
    ) {
        val displayText = if (selectedCategories.isNotEmpty()) {
            resources.getString(R.string.business_onboarding_categories)
        } else {
            resources.getString(R.string.business_onboarding_add_category)
        }
        binding.boCreatePageCategoriesChip.apply {
            // Each call creates a new Chip and adds it to the container.
            val chip = Chip(requireContext()).apply {
                text = displayText
                type = Chip.Type.NUMBERED
                badgeNumber = selectedCategories.size
                isSelected = false
            }
            // The form is saved before leaving so the typed values are restored when this step is
            // shown again.
            chip.onClick { _, _ ->
                saveReviewPageFormInfo()
                navigateToCategorySelection()
            }
            addView(chip)
        }
    }

    /**
     * Called on each state change, so every branch must be safe to repeat.
     */
    override fun invalidate() = withState(createPageViewModel) { state ->
        binding.boContactEmailLayout.error = state.businessEmailError
        binding.boPhoneNumberLayout.error = state.businessPhoneNumberError
        binding.boWebsiteLayout.error = state.businessWebsiteError
        state.toastError?.let { error ->
            showErrorToast(error)
        }
        state.navigation?.let {
            // Cleared before navigating so the next invalidate does not navigate a second time.
            createPageViewModel.resetNavigation()
            NavigationHelper.navigateToStep(it, parentFragmentManager)
        }
        // Termination only takes effect once a page id exists; the activity is finished and the
        // business home for that page is opened.
        if (state.terminate && state.pageId != null) {
            lifecycleActivity?.finish()
            startActivity(
                feedNavigator.getIntentForBusinessHome(
                    requireContext(),
                    state.pageId
                )
            )
        }
        // While the claim request or a navigation is loading, the label is removed so only the
        // loading indicator shows; otherwise the label is restored and any icon cleared.
        if (state.claimBusinessRequest is Loading || state.navigationLoading) {
            binding.boClaimPageButton.text = null
            binding.boClaimPageButton.loading = true
        } else {
            binding.boClaimPageButton.text = resources.getText(R.string.business_onboarding_claim_page)
            binding.boClaimPageButton.loading = false
            binding.boClaimPageButton.icon = null
        }
    }

    /**
     * Sends the same four values that the claim button sends, taken from the current field
     * contents.
     */
    fun saveReviewPageFormInfo() = createPageViewModel.saveReviewPageInfo(
        email = binding.boContactEmail.text.toString(),
        phoneNumber = binding.boPhoneNumber.text.toString(),
        website = binding.boWebsite.text.toString(),
        hidePageSeo = binding.boCreatePagePrivacyToggle.isChecked
    )

    private fun setOnClickListeners() {
        binding.boClaimPageButton.setOnClickListener {
            createPageViewModel.onClaimPageClick(
                email = binding.boContactEmail.text.toString(),
                phoneNumber = binding.boPhoneNumber.text.toString(),
                website = binding.boWebsite.text.toString(),
                hidePageSeo = binding.boCreatePagePrivacyToggle.isChecked
            )
        }

        headerBinding.boBackButton.setOnClickListener {
            onBack()
        }
    }

    private fun onBack() = withState(createPageViewModel) { state ->
        if (state.isSlugFlow) {
            lifecycleActivity?.finish()
        } else {
            saveReviewPageFormInfo()
            createPageViewModel.resetReviewScreenErrors()

            NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT, parentFragmentManager)
        }
    }

    private fun setOnFocusListeners() {
        // Validation runs only when a field loses focus and is not blank, so an empty field never
        // gets an error from this path.
        binding.boContactEmail.setOnFocusChangeListener { _, hasFocus ->
            val text = binding.boContactEmail.text.toString()
            if (!hasFocus) {
                if (!text.isBlank()) {
                    createPageViewModel.validateBusinessEmail(text)
                }
            }
        }

        binding.boPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            val text = binding.boPhoneNumber.text.toString()
            if (!hasFocus) {
                if (!text.isBlank()) {
                    createPageViewModel.validateBusinessPhoneNumber(text)
                }
            }
        }

        binding.boWebsite.setOnFocusChangeListener { view, hasFocus ->
            val text = binding.boWebsite.text.toString()
            if (!hasFocus) {
                if (!text.isBlank()) {
                    createPageViewModel.validateBusinessWebsite(text)
                }
            }
        }
    }

    private fun navigateToCategorySelection() {
        createPageCategorySelectionViewModel.clearNavigation()
        // Replaced without adding a back stack entry, so this fragment is not kept on the back
        // stack.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.bo_fragment_container_view, CreatePageCategorySelectionFragment())
            .commit()
    }

    companion object
}
