/*
 * Shows the step where the owner picks how to verify the business phone number (text message or
 * phone call) or chooses to verify later. When the view is created, it reads the page state once
 * from CreatePageViewModel, wires the buttons, and fills the business row and option rows. It then
 * clears CreatePageVerificationViewModel and seeds it with the page id and phone number. Both view
 * models are scoped to the activity, so the verification state outlives this fragment, and the
 * deferral bottom sheet launched from the companion shares it. invalidate turns state changes into
 * navigation and error toasts.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePageChooseVerificationOptionBinding
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageVerificationViewModel
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.TelephonyUtil
import com.welrotra.styledText.StandardIcon

class CreatePageChooseVerificationOptionFragment : WelrotraMvRxFragment() {
    private val binding by viewBinding(FragmentCreatePageChooseVerificationOptionBinding::bind)
    private val headerBinding by viewBinding(BackHeaderBinding::bind)
    internal val createPageVerificationViewModel: CreatePageVerificationViewModel by activityViewModel()
    private val createPageViewModel: CreatePageViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation and registered with this fragment as lifecycle owner, so system
        // back runs the same onBack logic as the header button only while this fragment is alive.
        val callback = object : OnBackPressedCallback(true)  {
            override fun handleOnBackPressed() {
                onBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(
            R.layout.fragment_create_page_choose_verification_option,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One snapshot of the page state drives the setup, so listeners and rows are built once
        // per view creation.
        withState(createPageViewModel) {
            setOnClickListeners()
            setUpScreen()
            // The verification view model survives this fragment, so earlier verification results
            // are cleared before the new page id and phone are set.
            createPageVerificationViewModel.resetVerificationState()
            createPageVerificationViewModel.setPageInfo(it.pageId?.toInt(), it.businessPhoneNumber)
        }
    }

    private fun setUpScreen() = withState(createPageViewModel) { state ->
        (if (state.isDeferrable) View.VISIBLE else View.GONE).let { binding.boVerifyLaterButton.visibility = it }

        state.businessName?.let {
            binding.boBusinessRow.setTitleParams(it)
        }

        // A count of zero or less leaves the row without a side label.
        if (state.recommendationCount > 0) {
            binding.boBusinessRow.setSideLabelParams(
                state.recommendationCount.toString(),
                binding.boBusinessRow.getDrawableFromRes(StandardIcon.BLOCKS_HEART.getDrawableRes()),
                R.color.red_50,
                R.color.red_50,
            )
        }

        // Without a phone number no option rows are built, so the list stays empty.
        state.businessPhoneNumber?.let {
            setupVerificationOptions(it.hidePhone())
        }

        state.avatarPhoto?.let {
            binding.boBusinessRow.setAvatarParams(it)
        }
    }

    override fun invalidate() {
        withState(createPageVerificationViewModel) { state ->
            state.navigation?.let {
                // The pending step is cleared before navigating so the next invalidate does not
                // navigate a second time.
                createPageVerificationViewModel.resetNavigation()
                NavigationHelper.Companion.navigateToStep(it, parentFragmentManager)
            }
            state.toastError?.let { message ->
                if (state.deferredVerificationRequest !is Loading) {
                    showVerificationErrorToast(requireView(), message, createPageVerificationViewModel)
                }
            }
        }
    }

    private fun setOnClickListeners() {
        withState(createPageViewModel) { state ->
            headerBinding.boBackButton.setOnClickListener {
                onBack()
            }

            binding.boVerifyLaterButton.setOnClickListener {
                launchVerificationDeferralBottomSheet(activity = requireActivity())
            }
        }
    }

    /**
     * In the slug flow the whole activity closes; otherwise the user goes back to the address
     * input step.
     */
    private fun onBack() = withState(createPageViewModel) { state ->
        if (state.isSlugFlow) {
            activity?.finish()
        } else {
            NavigationHelper.navigateToStep(
                BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT,
                parentFragmentManager,
            )
        }
    }

    // Masks every digit except those in the last four characters
    private fun String.hidePhone(): String {
        val phoneString = TelephonyUtil.formatPhoneNumber(this)
        // If the formatted number were "555-123-4567", masking gives "***-***-****", its first 8
        // characters "***-***-" are kept, and "4567" is appended, giving "***-***-4567".
        return "${phoneString.replace("[0-9]".toRegex(), "*").slice(0 until phoneString.length - 4)}${phoneString.slice(phoneString.length - 4 until phoneString.length)}"
    }

    private fun setupVerificationOptions(phoneNumber: String) {
        // Both row builders receive the same verification state snapshot, taken when the rows are
        // set up.
        withState(createPageVerificationViewModel) { state ->
            binding.rowRecyclerview.withModels {
                row(VerificationTextRowBuilder(this@CreatePageChooseVerificationOptionFragment, phoneNumber, state))
                row(VerificationCallRowBuilder(this@CreatePageChooseVerificationOptionFragment, phoneNumber, state))
            }
        }
    }

    companion object {
        fun showVerificationErrorToast(view: View, error: String, createPageVerificationViewModel: CreatePageVerificationViewModel) {
            Toast(view.context, error, type = Toast.ToastType.ERROR)
                .setAction(view, drawableRes = StandardIcon.BLOCKS_CLOSE_SMALL.getDrawableRes())
                .show()
            // The toast is cleared right after showing so the same error is not shown again on the
            // next invalidate.
            createPageVerificationViewModel.resetToast()
        }

        fun launchVerificationDeferralBottomSheet(activity: FragmentActivity) {
            val viewModelClass = CreatePageVerificationViewModel::class
            // The sheet calls this on each render; it reads the current verification state and
            // passes it to DeferralSheetContent to build the sheet's models.
            val renderCallback: BaseMvRxBottomSheet.(EpoxyController, CreatePageVerificationViewModel) -> Unit = { epoxyController, vm ->
                withState(vm, DeferralSheetContent(epoxyController, this, vm))
            }
            val bottomSheet: BaseMvRxBottomSheet = BaseMvRxBottomSheet.newInstance(true)
            // The tag is built from the sheet's class name.
            bottomSheet.show(activity.supportFragmentManager, "${bottomSheet.javaClass}_bottom_sheet")

            if (viewModelClass != NoViewModel::class) {
                // The sheet gets the verification view model from its activity, which is the
                // instance this screen observes.
                bottomSheet.viewModelCreator = bottomSheet.activityViewModel(viewModelClass)
            }

            @Suppress("UNCHECKED_CAST")
            bottomSheet.renderCallback = renderCallback as BaseMvRxBottomSheet.(EpoxyController, BaseMvRxViewModel<*>) -> Unit
            // Nothing extra runs when the sheet is dismissed.
            bottomSheet.dismissCallback = null
        }
    }
}
