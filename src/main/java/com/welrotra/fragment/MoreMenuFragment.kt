/*
 * Builds the "more" menu screen. onCreateView inflates the data-bound layout, attaches a
 * MoreMenuViewModel that has a navigation controller, and fills the footer with privacy, terms and
 * do-not-sell link spans. Each onResume wires the profile switcher to the view model. Profile data
 * from the presenter becomes the view model's profileSwitcherState, and menu events from the view
 * model either open a profile or show the switcher bottom sheet. Badge updates fill the moderator
 * option's badge. onResume reads binding.vm, so onCreateView must run first.
 */
package com.welrotra.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.Profiles
import com.welrotra.application.NavigationController
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.feed.databinding.MoreMenuFragmentLayoutBinding
import com.welrotra.profileswitcher.ProfileSwitcherPresenter
import com.welrotra.profileswitcher.ProfileSwitcherTracking
import com.welrotra.profileswitcher.ProfileSwitcherViewModel
import com.welrotra.viewmodel.MoreMenuViewModel
import com.welrotra.web.Browser
import com.welrotra.web.TextLinkUtils
import javax.inject.Inject

class MoreMenuFragment : BaseFragment() {
    @Inject lateinit var navigationControllerFactory: NavigationController.Factory
    @Inject lateinit var appConfigurationStore: AppConfigurationStore
    @Inject lateinit var browser: Browser
    @Inject lateinit var textLinkUtils: TextLinkUtils
    @Inject lateinit var authStore: AuthStore
    @Inject lateinit var profileSwitcherPresenter: ProfileSwitcherPresenter
    @Inject lateinit var tracking: Tracking

    /**
     * Assigned in onCreateView; because it is lateinit, any read before then throws.
     */
    lateinit var binding: MoreMenuFragmentLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_menu_fragment_layout, container, false
        )
        // The lifecycle owner lets LiveData bound in the layout update the views while this
        // fragment is active.
        binding.lifecycleOwner = this
        // The provider is keyed on this fragment, so the same view model can come back when the
        // view is recreated, and navigationController is reassigned each time.
        val viewModel = ViewModelProvider(this,
            MoreMenuViewModel.Factory(requireActivity().application)
        ).get(MoreMenuViewModel::class.java)
        // The host activity must be a BaseWelrotraActivity, or this cast throws.
        viewModel.navigationController = navigationControllerFactory.create(lifecycleActivity as BaseWelrotraActivity)
        binding.vm = viewModel
        // footerText is a getter, so the spans are rebuilt on every call.
        binding.footer.footerText.text = footerText
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Throws if the view was never created, since vm is only set in onCreateView.
        val viewModel = binding.vm!!
        // Runs on every resume, not once, which is why the observers below are removed before they
        // are added again.
        setupProfileSwitcher(viewModel)
        (view?.findViewById<View>(R.id.scrollViewMoreMenu) as NestedScrollView).smoothScrollTo(0, 0)
    }

    private fun setupProfileSwitcher(viewModel: MoreMenuViewModel) {
        val switcherTracking = ProfileSwitcherTracking(tracking)
        // When no profile is active, an empty id is passed instead of null.
        val profileSwitcherVM = profileSwitcherPresenter.setupProfileSwitcher(
            this,
            authStore.activeProfileId ?: ""
        )
        profileSwitcherVM.profilesData.observe(
            this,
            object : Observer<Profiles?> {
                override fun onChanged(profiles: Profiles?) {
                    // If the business switcher is off, or profiles is null, the state becomes
                    // (null, false). If it is on and profiles has two business pages, the state
                    // holds the first page and true.
                    val businessProfiles =
                        if (appConfigurationStore.isBusinessProfileSwitcherEnabled()) profiles else null
                    viewModel.profileSwitcherState.setValue(
                        MoreMenuViewModel.ProfileSwitcherState(
                            businessProfiles?.businessPages?.getOrNull(
                                0
                            ),
                            businessProfiles != null
                        )
                    )
                }
            }
        )

        // Clearing this fragment's observers first keeps one handler per event after repeated
        // resumes, so a single event does not open a profile or a sheet twice.
        viewModel.launchMenuEvents.removeObservers(this)
        viewModel.launchMenuEvents.observe(
            this,
            Observer { event: MoreMenuViewModel.MenuEvent? ->
                when (event) {
                    MoreMenuViewModel.MenuEvent.OPEN_FIRST_PROFILE -> {
                        // The first and second profiles map to indices 0 and 1 in the switcher
                        // view model.
                        profileSwitcherVM.openProfile(0)
                    }
                    MoreMenuViewModel.MenuEvent.OPEN_SECOND_PROFILE -> {
                        profileSwitcherVM.openProfile(1)
                    }
                    MoreMenuViewModel.MenuEvent.OPEN_PROFILE_SWITCHER -> {
                        // Both tracking calls fire before the sheet is created.
                        switcherTracking.trackProfileMoreClick()
                        switcherTracking.trackProfileSwitcherView()
                        val dialogFragment = BaseBottomSheet.newInstance(
                            BaseBottomSheetConfig(ProfileSwitcherViewModel::class.java).apply {
                                // The sheet gets the same switcher view model instance that the
                                // menu events use.
                                vm = profileSwitcherVM
                            }
                        )
                        dialogFragment.show(parentFragmentManager, "ProfileSwitcher")
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        )

        viewModel.badgeState.removeObservers(this)
        viewModel.badgeState.observe(
            this,
            object : Observer<MoreMenuViewModel.BadgeState> {

                override fun onChanged(badgeState: MoreMenuViewModel.BadgeState) {
                    // Only the moderator badge is handled. A null badge leaves the view unchanged
                    // rather than hiding it.
                    badgeState.moderatorBadge?.let {
                        // The badge is looked up inside the moderator option row. The result is
                        // null if the fragment has no view or the row is missing.
                        val moderatorBadgeView =
                            view?.findViewById<View>(R.id.moderator_menu_option)?.findViewById<TextView>(
                                R.id.lead_badge
                            )
                        setBadge(moderatorBadgeView, badgeState.moderatorBadge)
                    }
                }
            }
        )
    }

    /**
     * Shows the view and sets its text, doing nothing for a null view. It never hides a badge.
     */
    private fun setBadge(textView: TextView?, count: String?) {
        textView?.visibility = View.VISIBLE
        textView?.text = count
    }

    /**
     * The order is privacy, separator, terms, separator, do-not-sell. Each label becomes a link
     * span from textLinkUtils.
     */
    private val footerText: CharSequence
        get() {
            val finalText = SpannableStringBuilder()
            val privacyText = getString(R.string.menu_footer_privacy)
            finalText.append(textLinkUtils.createPrivacyLinkSpan(privacyText))
            finalText.append(getString(R.string.mid_dot_single_separator))
            val termsText = getString(R.string.menu_footer_terms)
            finalText.append(textLinkUtils.createTermsLinkSpan(termsText))
            finalText.append(getString(R.string.mid_dot_single_separator))
            val doNotSellText = getString(R.string.menu_footer_no_sell)
            finalText.append(textLinkUtils.createDoNotSellLinkSpan(doNotSellText))
            return finalText
        }
}
