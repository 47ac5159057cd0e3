/*
 * Runs the flow for marking a classified listing as sold. It owns the toolbar and the "sold to
 * someone else" button, and moves a nav graph in the activity's nav_host_fragment between the
 * buyer list, the empty/sold-location screen and donation finalization. Each SelectedBuyerListener
 * callback logs analytics. It then either stores the buyer and opens donation finalization, when
 * supportDonation is set, or asks the view model to mark the listing sold. A Success in
 * markBuyerRequest finishes the activity, and every destination change recomputes the toolbar
 * title and the button's visibility.
 */
package com.welrotra.classifieds.markbuyer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.databinding.FragmentMarkBuyerBinding
import com.welrotra.classifieds.markbuyer.analytics.CloseChooseBuyerClick
import com.welrotra.classifieds.markbuyer.analytics.CloseChooseSoldLocationClick
import com.welrotra.classifieds.markbuyer.analytics.SelectBuyerClick
import com.welrotra.classifieds.markbuyer.analytics.SelectSoldLocationClick
import com.welrotra.classifieds.markbuyer.analytics.SoldToSomeoneElseClick
import com.welrotra.classifieds.markbuyer.epoxy.SelectedBuyerListener
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.R as CoreR
import com.welrotra.navigation.ClassifiedsNavigator

class MarkBuyerRootFragment : LoggedInRootFragment(R.layout.fragment_mark_buyer), SelectedBuyerListener {

    /**
     * These lateinit fields must be assigned before any click or callback reaches them, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    lateinit var classifiedsNavigator: ClassifiedsNavigator

    lateinit var appConfigurationStore: AppConfigurationStore

    lateinit var launchControlStore: LaunchControlStore

    private val viewModel: MarkBuyerViewModel by fragmentViewModel()

    private val binding: FragmentMarkBuyerBinding by viewBinding(FragmentMarkBuyerBinding::bind)

    /**
     * Slide animations for forward navigation to the empty and finalize destinations; the pop pair
     * plays when navigateUp goes back.
     */
    private val navOption = navOptions {
        anim {
            enter = CoreR.anim.slide_in_from_right
            exit = CoreR.anim.slide_out_to_left
            popEnter = CoreR.anim.slide_in_from_left
            popExit = CoreR.anim.slide_out_to_right
        }
    }

    /**
     * Looks up the nav host in the activity's views, not this fragment's, and resolves it again on
     * every access, so it needs the activity's layout to be inflated.
     */
    private val navController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    companion object {
        // Stores MarkBuyerArgs under MvRx.KEY_ARG, the key that fragmentViewModel reads to seed
        // the initial ClassifiedBuyerState.
        fun newInstance(
            classifiedId: String,
            supportDonation: Boolean
        ) = MarkBuyerRootFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MvRx.KEY_ARG, MarkBuyerArgs(classifiedId, supportDonation))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing in onCreate lets a successful request finish the activity even without a
        // render pass; UniqueOnly keyed by this id skips a value that was already delivered.
        viewModel.selectSubscribe(ClassifiedBuyerState::markBuyerRequest, UniqueOnly("markBuyerRequest")) {
            when (it) {
                is Success -> requireActivity().finish()
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not an AppCompatActivity, the support action bar setup is skipped; the
        // bar title is blanked so the collapsing toolbarLayout shows the title.
        val activity = lifecycleActivity as? AppCompatActivity
        activity?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.blocks_icon_nav_back)
                title = ""
            }
        }

        binding.toolbarLayout.title = getString(R.string.confirm_your_buyer)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // requireNotNull throws IllegalArgumentException if the state has no classifiedId when the
        // button is tapped.
        binding.soldToAnotherBtn.setOnClickListener {
            withState(viewModel) { state ->
                classifiedAnalytics.trackClick(SoldToSomeoneElseClick(requireNotNull(state.classifiedId)))
            }

            showEmptyBuyerView()
        }

        // For example, entering finalizeDonationFragment sets the finalize_donation title and
        // hides the button, because that is not markBuyerFragment; unknown destinations fall back
        // to the buyer-list title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val id = when (destination.id) {
                R.id.markBuyerFragment -> R.string.confirm_your_buyer
                R.id.markBuyerEmptyFragment -> R.string.sell_classified_title
                R.id.finalizeDonationFragment -> R.string.finalize_donation
                else -> R.string.confirm_your_buyer
            }

            showSoldOptionButton()
            binding.toolbarLayout.title = getString(id)
        }
    }

    /**
     * Always reports back as consumed. On the empty screen with no buyers there is no list to
     * return to, so it finishes; the buyer list also finishes. Anywhere else it pops, for example
     * empty screen → buyer list, and finishes only if nothing can be popped. With no current
     * destination, nothing happens.
     */
    override fun onBackPressed(): Boolean {
        withState(viewModel) { state ->
            val currentFragmentId = currentFragmentId ?: return@withState

            if (currentFragmentId == R.id.markBuyerEmptyFragment && state.interestedBuyers.values.isEmpty()) {
                classifiedAnalytics.trackClick(CloseChooseSoldLocationClick())
                requireActivity().finish()
            } else if (currentFragmentId == R.id.markBuyerFragment) {
                classifiedAnalytics.trackClick(CloseChooseBuyerClick())
                requireActivity().finish()
            } else if (!navController.navigateUp()) {
                requireActivity().finish()
            }
        }

        return true
    }

    /**
     * Repeats the Success check on each state render and refreshes the button, whose visibility
     * depends on the loaded buyers.
     */
    override fun invalidate() {
        withState(viewModel) { state ->

            val markBuyerRequest = state.markBuyerRequest
            if (markBuyerRequest is Success) {
                requireActivity().finish()
            }

            showSoldOptionButton()
        }
    }

    /**
     * A null buyerProfile means no buyer was chosen: analytics gets a null id, and either the null
     * buyer is stored for donation or the listing is marked sold with a null buyer id.
     */
    override fun onBuyerSelected(buyerProfile: InterestedBuyerProfile?) {
        withState(viewModel) { state ->
            val classifiedId = requireNotNull(state.classifiedId)

            classifiedAnalytics.trackClick(
                SelectBuyerClick(classifiedId, buyerProfile?.id)
            )

            if (state.supportDonation) {
                viewModel.setBuyerId(buyerProfile)

                navController.navigate(
                    R.id.finalizeDonationFragment,
                    null,
                    navOption
                )
            } else {
                viewModel.markClassifiedListingAsSold(buyerProfile?.id)
            }
        }
    }

    /**
     * Routing through onBuyerSelected(null) first means SelectBuyerClick with a null id is logged
     * before SelectSoldLocationClick; soldOption reaches only analytics here.
     */
    override fun onBuyerNotFound(soldOption: SoldOption) {
        withState(viewModel) { state ->
            onBuyerSelected(null)

            classifiedAnalytics.trackClick(
                SelectSoldLocationClick(requireNotNull(state.classifiedId), soldOption)
            )
        }
    }

    override fun onDonationFinalized() {
        // With social sharing on, the activity is finished and then the confirmation page is
        // launched; launchType passes the enum constant's name as a string.
        if (appConfigurationStore.isSFGSocialSharing) {
            withState(viewModel) { state ->
                requireActivity().finish()
                val launchSharePage = classifiedsNavigator.getIntentForClassifiedConfirmationPage(
                    context = requireContext(),
                    classifiedId = state.classifiedId,
                    launchType = if (launchControlStore.isFsfFindsEnabled()) {
                        SocialShareSourceType.FINALIZE_DONATION_SHARE_FINDS.name
                    } else {
                        SocialShareSourceType.FINALIZE_DONATION.name
                    }
                )
                startActivity(launchSharePage)
            }
        } else {
            // Without social sharing, a dialog confirms the donation, and the activity finishes
            // only when OK is pressed.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.donation_success)
                .setMessage(R.string.donation_success_notification)
                .setPositiveButton(R.string.ok) { _, _ ->
                    requireActivity().finish()
                }
                .create()
                .show()
        }
    }

    override fun showEmptyBuyerView() {
        navController.navigate(
            R.id.markBuyerEmptyFragment,
            null,
            navOption
        )
    }

    // The "sold to someone else" button only shows on the buyer list once buyers have loaded.
    private fun showSoldOptionButton() {
        withState(viewModel) { state ->
            val currentFragmentId = currentFragmentId ?: return@withState

            // Shown only on markBuyerFragment once the buyer request succeeded with at least one
            // buyer; for example, Success with an empty list keeps it hidden.
            binding.soldToAnotherBtn.isGone = currentFragmentId != R.id.markBuyerFragment ||
                state.interestedBuyers.request !is Success ||
                state.interestedBuyers.values.isEmpty()
        }
    }

    /**
     * Null when the graph has no current destination; callers then return without acting.
     */
    private val currentFragmentId
        get() = navController.currentDestination?.id
}
