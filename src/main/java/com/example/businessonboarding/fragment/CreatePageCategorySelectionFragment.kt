/*
 * Lets the user search business categories, collect chosen ones as chips, and then either save
 * them or leave the category step of page creation. The fragment redraws from
 * CreatePageCategorySelectionViewModel state in invalidate. Typing calls onInputChange, tapping a
 * dropdown row calls onCategorySelected, and tapping a chip calls onCategoryRemoved. Both view
 * models are activity-scoped, so Save passes the temporary selection to CreatePageViewModel, which
 * also supplies the saved categories used when a failed fetch is retried. The fragment clears
 * one-shot state flags (too-many error, navigation) after acting on them, and both back press and
 * the exit button open a confirm-or-cancel bottom sheet.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.FragmentCreatePageCategorySelectionBinding
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageCategorySelectionViewModel
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.badges.Chip
import com.welrotra.blocks.badges.ChipEpoxyModel_
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.styledText.FontType

class CreatePageCategorySelectionFragment :
    WelrotraMvRxFragment(R.layout.fragment_create_page_category_selection) {

    private val binding by viewBinding(FragmentCreatePageCategorySelectionBinding::bind)

    /**
     * Obtained through activityViewModel, so this fragment shares one instance with anything else
     * in the same activity that asks for it.
     */
    private val createPageCategorySelectionViewModel: CreatePageCategorySelectionViewModel by activityViewModel()
    private val createPageViewModel: CreatePageViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is created enabled and bound to this fragment's lifecycle, so while the
        // fragment is active, system back never pops it directly and always goes through onBack.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    /**
     * Runs again on each state change, so every step here has to be safe to repeat.
     */
    override fun invalidate() = withState(createPageCategorySelectionViewModel) { state ->
        if (state.dropdownCategories.isNullOrEmpty() && state.temporarySelectedCategories.isEmpty()) {
            binding.boCategoryInputLabel.visibility = View.VISIBLE
        } else {
            binding.boCategoryInputLabel.visibility = View.GONE
        }

        setupDropdownCategories(state.dropdownCategories)
        setupSelectedCategories(state.temporarySelectedCategories)

        // showTooManyCategoriesToast clears the flag, so a single error produces one toast instead
        // of a toast on every later invalidate.
        if (state.tooManyCategoriesError) {
            showTooManyCategoriesToast()
        }

        if (state.request is Fail) {
            showRetryToast()
        }

        // Navigation is cleared before navigating, so the invalidate caused by that reset finds
        // null and does not navigate a second time.
        if (state.navigation != null) {
            createPageCategorySelectionViewModel.resetNavigation()
            NavigationHelper.navigateToStep(state.navigation, parentFragmentManager)
        }
    }

    private fun showTooManyCategoriesToast() {
        context?.let {
            Toast(
                context = it,
                text = resources.getString(R.string.business_onboarding_ten_categories_maximum),
                type = Toast.ToastType.ERROR,
            ).show()
        }

        // The flag is reset even when there is no context and no toast was shown.
        createPageCategorySelectionViewModel.resetTooManyCategoriesError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.boCategoryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the whole current text on every edit, including the empty string that
            // setText("") produces when a dropdown row is chosen.
            override fun afterTextChanged(s: Editable?) {
                createPageCategorySelectionViewModel.onInputChange(binding.boCategoryInput.text.toString())
            }
        })

        binding.boExitButton.setOnClickListener { onBack() }
        binding.boSave.setOnClickListener { onSaveClick() }
    }

    /**
     * The retry action reuses the savedBusinessCategories from the moment the toast is built, not
     * the value at tap time.
     */
    private fun showRetryToast() = withState(createPageViewModel) { state ->
        context?.let {
            Toast(
                context = it,
                text = resources.getString(R.string.business_onboarding_something_weng_wrong),
                type = Toast.ToastType.ERROR,
            )
                .setAction(
                    view = requireView(),
                    text = resources.getString(R.string.business_onboarding_retry),
                    onClick = { createPageCategorySelectionViewModel.fetchCategories(state.savedBusinessCategories) }
                ).show()
        }
    }

    private fun launchBottomSheet() {
        val activity = requireActivity()
        val sheet = BaseMvRxBottomSheet.newInstance(true)
        // The tag is built from the sheet's class, so every sheet of this class uses the same tag.
        sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
        // The sheet content is rebuilt through this callback. "Add category" only dismisses the
        // sheet and leaves the user on this screen.
        sheet.renderCallback = { bottomSheet, epoxyController, _ ->

            epoxyController.add(TextEpoxyModel_().apply {
                id("bo text line 1")
                text(buildText(bottomSheet.requireContext(), null, bottomSheet.resources.getString(R.string.business_onboarding_business_category_required), FontType.SECTION_TITLE))
                padding(Spacing(24.dpToPx(), 24.dpToPx(), 24.dpToPx()))
            })

            epoxyController.add(TextEpoxyModel_().apply {
                id("bo text line 2")
                text(buildText(bottomSheet.requireContext(), null, bottomSheet.resources.getString(R.string.business_onboarding_business_categories_help), FontType.BODY))
                padding(Spacing(24.dpToPx(), 16.dpToPx(), 24.dpToPx()))
            })

            epoxyController.add(ButtonEpoxyModel_().apply {
                id("bo add category button")
                fullWidth(true)
                text(bottomSheet.resources.getText(R.string.business_onboarding_add_category))
                type(Button.Type.BRAND)
                variant(Button.Variant.FILLED)
                size(Button.Size.LARGE)
                margin(Spacing(24.dpToPx(), 16.dpToPx(), 24.dpToPx()))
                onClickListener { bottomSheet.dismiss() }
            })

            epoxyController.add(ButtonEpoxyModel_().apply {
                id("bo cancel button")
                fullWidth(true)
                text(bottomSheet.resources.getText(R.string.business_onboarding_cancel_anyway))
                type(Button.Type.BRAND)
                variant(Button.Variant.TEXT)
                size(Button.Size.LARGE)
                margin(Spacing(24.dpToPx(), 0, 24.dpToPx(), 24.dpToPx()))
                // Cancel first tells the view model, then navigates to the review step with the
                // sheet's own parentFragmentManager, and only then dismisses the sheet.
                onClickListener {
                    createPageCategorySelectionViewModel.onCancel()
                    NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_INFORMATION_REVIEW, bottomSheet.parentFragmentManager)
                    bottomSheet.dismiss()
                }
            })
        }
        sheet.dismissCallback = null
    }

    /**
     * withModels rebuilds the whole list on each invalidate, and a null list gives an empty
     * dropdown. The "row" suffix keeps these ids apart from the chip ids.
     */
    private fun setupDropdownCategories(categories: List<BusinessCategory>?) = with(binding.boCategoriesDropdownRecycler) {
        withModels {
            categories?.forEach { category ->
                row {
                    id("${category.id}row")
                    padding(Spacing(0))
                    rowTitle(category.name)
                    actionListener {
                        // Clearing the input first sets off afterTextChanged, so onInputChange("")
                        // runs before onCategorySelected receives the tapped category.
                        binding.boCategoryInput.setText("")
                        createPageCategorySelectionViewModel.onCategorySelected(category)
                    }
                }
            }
        }
    }

    /**
     * Each selected category becomes a selected input chip, and tapping the chip removes that
     * category through the view model.
     */
    private fun setupSelectedCategories(categories: List<BusinessCategory>) = with(binding.boSelectedCategoriesRecycler) {
        withModels {
            categories.forEach { category ->
                add(ChipEpoxyModel_().apply {
                    id("${category.id}chip")
                    onClick { _, _ -> createPageCategorySelectionViewModel.onCategoryRemoved(category) }
                    text(category.name)
                    type(Chip.Type.INPUT)
                    isSelected(true)
                    margin(Spacing(0, 8.dpToPx(), 0, 0))
                })
            }
        }
    }

    /**
     * withState gives a snapshot taken before onSave runs, so saveBusinessCategories gets the
     * selection as it stood when Save was tapped, whatever onSave changes.
     */
    fun onSaveClick() = withState(createPageCategorySelectionViewModel) { state ->
        createPageCategorySelectionViewModel.onSave()
        createPageViewModel.saveBusinessCategories(state.temporarySelectedCategories)
    }

    /**
     * Back press and the exit button both lead here, so neither one leaves the screen without the
     * bottom sheet.
     */
    private fun onBack() = launchBottomSheet()
}
