/*
 * Runs the privacy settings screen: an injected Epoxy controller renders the view model's data and
 * reports row interactions back through the OnChangeListener methods, which forward them to the
 * view model. Three bottom sheet configs each hold a sheet view model that invalidate rebuilds
 * from the latest data on every state change. Events from those sheet models go to handleResult,
 * which turns the chosen option into a settings update. Two async subscriptions turn request and
 * contact-removal results into toasts. A contact-removal confirmation sheet is built in code, and
 * its remove button starts the removal whose result the second subscription reports.
 */
package com.welrotra.settings.privacy.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.network.ApiConstants
import com.welrotra.settings.R
import com.welrotra.settings.databinding.PrivacySettingsFragmentBinding
import com.welrotra.settings.privacy.AddressVisibilityBottomSheetViewModel
import com.welrotra.settings.privacy.FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS
import com.welrotra.settings.privacy.ProfileVisibilityBottomSheetViewModel
import com.welrotra.settings.privacy.RecommendationVisibilityBottomSheetViewModel
import com.welrotra.settings.privacy.SHARE_RECOMMENDATION
import com.welrotra.settings.privacy.settings.epoxy.PrivacySettingController
import javax.inject.Inject

/**
 * Implementing the controller's listener lets list rows call straight into this fragment, which is
 * passed to the controller as the listener on every invalidate.
 */
class PrivacySettingsFragment : LoggedInRootFragment(R.layout.privacy_settings_fragment), PrivacySettingController.OnChangeListener {

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var controller: PrivacySettingController

    @Inject
    lateinit var resourceFetcher: ResourceFetcher

    /**
     * Views of the privacy_settings_fragment layout come from the generated binding's bind, so
     * they are only reachable while this fragment has a view.
     */
    private val binding: PrivacySettingsFragmentBinding by viewBinding(PrivacySettingsFragmentBinding::bind)

    /**
     * Scoped to this fragment by MvRx; its state changes drive invalidate, and the asyncSubscribe
     * calls below watch two of its async fields.
     */
    internal val viewModel: PrivacySettingViewModel by fragmentViewModel()

    /**
     * These config instances live as long as the fragment and are what the show methods pass,
     * while invalidate keeps swapping the vm inside each one.
     */
    private val addressBottomSheetConfig = BaseBottomSheetConfig(
        AddressVisibilityBottomSheetViewModel::class.java
    )
    private val recommendationBottomSheetConfig = BaseBottomSheetConfig(
        RecommendationVisibilityBottomSheetViewModel::class.java
    )

    private val profileVisibilityBottomSheetConfig = BaseBottomSheetConfig(
        ProfileVisibilityBottomSheetViewModel::class.java
    )

    /**
     * Each tag names one sheet in the fragment manager. dropObservers looks a sheet up by the same
     * tag its show method used, so the two must stay paired.
     */
    private companion object {
        const val ADDRESS_DIALOG_TAG = "ADDRESS_DIALOG_TAG"

        const val RECOMMENDATION_DIALOG_TAG = "RECOMMENDATION_DIALOG_TAG"

        const val PROFILE_VISIBILITY_DIALOG_TAG = "PROFILE_VISIBILITY_DIALOG_TAG"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureActionBar()

        // UniqueOnly keyed on the class name delivers each request result once, even after the
        // view is recreated. Only failure is handled here; successful data reaches the screen
        // through invalidate.
        viewModel.asyncSubscribe(
            this,
            PrivacySettingState::request,
            UniqueOnly(javaClass.name),
            onFail = { _ ->
                Toast(
                    requireContext(),
                    getString(R.string.generic_error_message),
                    type = Toast.ToastType.ERROR
                ).show()
            }
        )

        // Takes a different unique key from the request subscription so the two deliveries are
        // tracked apart. A false result shows nothing.
        viewModel.asyncSubscribe(
            this,
            PrivacySettingState::showContactsRemovedConfirmation,
            UniqueOnly("${javaClass.name}_showContactsRemovedConfirmation"),
            onFail = { _ ->
                Toast(
                    requireContext(),
                    getString(R.string.generic_error_message),
                    type = Toast.ToastType.ERROR
                ).show()
            },
            onSuccess = { isRemoved ->
                if (isRemoved) {
                    // On success a confirmation toast shows first, and then the flag is reset so
                    // this success case is not shown again.
                    Toast(
                        requireContext(),
                        getString(R.string.privacy_settings_contact_sync_remove_all_contacts_success_message)
                    ).show()
                    viewModel.resetContactsRemovedConfirmation()
                }
            }
        )

        // Items appear once invalidate calls setData on the controller; attaching it here only
        // connects the list to it.
        binding.recyclerView.setController(controller)
    }

    /**
     * When the context is not a FragmentActivity, nothing happens at all: no tracking view and no
     * sheet.
     */
    override fun removeAllContacts() {
        (context as? FragmentActivity)?.let { activity ->
            tracking.trackView(StaticTrackingView.CONTACT_SYNC_REMOVE_CONTACTS_CONFIRMATION_DIALOG_VIEW)
            val sheet = BaseMvRxBottomSheet.newInstance(true)
            sheet.show(activity.supportFragmentManager, sheet.javaClass.toString() + "_bottom_sheet")
            // The sheet is filled with four rows in order: title, description, remove button and
            // cancel button.
            sheet.renderCallback = { bottomSheet, controller, _ ->
                controller.add(
                    TextEpoxyModel_().apply {
                        id("confirmation_dialog_title")
                        // The title reuses the remove button's label with "?" appended, so both
                        // read from one string resource.
                        text(bottomSheet.getString(R.string.privacy_settings_contact_sync_remove_all_contacts_dialog_title) + "?")
                        textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_SectionTitle)
                        // Each padding value is converted from dp to pixels with dpToPx; the
                        // fourth side is passed as null.
                        padding(Spacing(24.dpToPx(), 16.dpToPx(), 24.dpToPx(), null))
                    }
                )
                controller.add(
                    TextEpoxyModel_().apply {
                        id("confirmation_dialog_description")
                        text(bottomSheet.getString(R.string.privacy_settings_contact_sync_remove_all_contacts_dialog_description))
                        textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Detail)
                        padding(Spacing(24.dpToPx(), 16.dpToPx(), 24.dpToPx(), null))
                    }
                )
                controller.add(
                    ButtonEpoxyModel_().apply {
                        id("confirmation_dialog_remove_contacts_button")
                        text(bottomSheet.getString(R.string.privacy_settings_contact_sync_remove_all_contacts_dialog_title))
                        fullWidth(true)
                        margin(Spacing(24.dpToPx(), 32.dpToPx(), 24.dpToPx(), null))
                        onClickListener { _ ->
                            tracking.trackAction(StaticTrackingAction.CONTACT_SYNC_REMOVE_CONTACTS_OK_BUTTON_CLICK.eventName)
                            // Starts removal before closing the sheet. Its outcome comes back
                            // through the showContactsRemovedConfirmation subscription as a toast.
                            viewModel.removeAllContacts()
                            bottomSheet.dismiss()
                        }
                    }
                )
                controller.add(
                    ButtonEpoxyModel_().apply {
                        id("confirmation_dialog_cancel_button")
                        text(bottomSheet.getString(R.string.cancel))
                        variant(Button.Variant.TEXT)
                        fullWidth(true)
                        margin(Spacing(24.dpToPx(), 8.dpToPx(), 24.dpToPx(), null))
                        onClickListener { _ ->
                            tracking.trackAction(StaticTrackingAction.CONTACT_SYNC_REMOVE_CONTACTS_CANCEL_BUTTON_CLICK.eventName)
                            bottomSheet.dismiss()
                        }
                    }
                )
            }
            // With dismissCallback cleared, closing the sheet triggers nothing here, so only the
            // remove button starts a removal.
            sheet.dismissCallback = null
        }
    }

    private fun configureActionBar() {
        // Without a support action bar this returns before setting the title too. If the activity
        // is not an AppCompatActivity, the cast throws.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.privacy_settings)
    }

    /**
     * The state passed by withState is not used. Only the sheets' setting-change results are
     * applied, and any other result is ignored.
     */
    internal fun handleResult(result: BottomSheetViewModel.Result) = withState(viewModel) { _ ->
        return@withState when (result) {
            is RecommendationVisibilityBottomSheetViewModel.OnOptionSelected ->
                viewModel.updatePrivacySettings(SHARE_RECOMMENDATION, result.sharePublicly)
            is AddressVisibilityBottomSheetViewModel.OnOptionSelected ->
                viewModel.updateAddressVisibility(result.addressVisibility)
            is ProfileVisibilityBottomSheetViewModel.NearbyNeighborhoodsResult ->
                viewModel.updatePrivacySettings(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS, true)
            is ProfileVisibilityBottomSheetViewModel.MyNeighborhoodOnlyResult ->
                viewModel.updatePrivacySettings(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS, false)
            else -> Unit
        }
    }

    /**
     * The setting key passes through unchanged as updatePrivacySettings' first argument, the same
     * slot handleResult fills with SHARE_RECOMMENDATION or FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS.
     */
    override fun onValueChanged(settingName: String, newValue: Boolean) {
        viewModel.updatePrivacySettings(settingName, newValue)
    }

    override fun onAddressVisibilityChanged(value: ApiConstants.AddressVisibility) {
        viewModel.updateAddressVisibility(value)
    }

    override fun showRecommendationBottomSheet() {
        // If lifecycleActivity or its fragment manager is null, no sheet is shown and no error is
        // raised.
        lifecycleActivity?.supportFragmentManager?.let {
            it.showBottomSheet(
                RECOMMENDATION_DIALOG_TAG,
                recommendationBottomSheetConfig
            )
        }
    }

    override fun showAddressBottomSheet() {
        lifecycleActivity?.supportFragmentManager?.let {
            it.showBottomSheet(
                ADDRESS_DIALOG_TAG,
                addressBottomSheetConfig
            )
        }
    }

    override fun showProfileVisibilityBottomSheet() {
        lifecycleActivity?.supportFragmentManager?.let {
            it.showBottomSheet(
                PROFILE_VISIBILITY_DIALOG_TAG,
                profileVisibilityBottomSheetConfig
            )
        }
    }

    /**
     * Runs on every state change, so the sheet view models are rebuilt each time, and each new one
     * gets its own observer after the previous model's observers are removed (see dropObservers).
     */
    override fun invalidate(): Unit = withState(viewModel) { state: PrivacySettingState ->
        if (state.request is Loading || state.showContactsRemovedConfirmation is Loading) {
            // Either pending call keeps the bar visible. For example, request finished but removal
            // still Loading shows the bar; it hides only when neither is Loading.
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }

        // With null data no sheet model is rebuilt, but the controller still gets setData with
        // null below.
        state.data?.let { privacySettings ->
            if (privacySettings.residenceModel != null &&
                privacySettings.addressVisibility != null
            ) {
                // When residence or address visibility is missing, this block is skipped, so the
                // address config keeps whatever model it had before.
                addressBottomSheetConfig.dropObservers(ADDRESS_DIALOG_TAG)
                addressBottomSheetConfig.vm = AddressVisibilityBottomSheetViewModel(
                    title = R.string.privacy_settings_my_address_title,
                    residence = privacySettings.residenceModel,
                    addressVisibility = privacySettings.addressVisibility,
                    showNoneAddressVisibility = appConfigurationStore.isAddressVisibilityNoneEnabled()
                ).apply {
                    // The observer is bound to viewLifecycleOwner, so it follows the view's
                    // lifecycle, not the fragment's.
                    emittedEvents.observe(viewLifecycleOwner, Observer { event ->
                        handleResult(event.result)
                    })
                }
            }

            // Dropping the old model's observers before replacing it keeps handleResult from also
            // hearing from models that are no longer current.
            recommendationBottomSheetConfig.dropObservers(RECOMMENDATION_DIALOG_TAG)
            recommendationBottomSheetConfig.vm = RecommendationVisibilityBottomSheetViewModel(
                title = R.string.privacy_settings_recommendation_title,
                resourceFetcher = resourceFetcher,
                nearbyNeighborhoodsName = privacySettings.nearbyNeighborhoodsName,
                isShareRecommendationsPublicly = privacySettings.shareRecommendationPublicly
            ).apply {
                emittedEvents.observe(viewLifecycleOwner, Observer { event ->
                    handleResult(event.result)
                })
                // init is called on this model after its observer is attached; the address and
                // profile models get no such call.
                init()
            }

            profileVisibilityBottomSheetConfig.dropObservers(PROFILE_VISIBILITY_DIALOG_TAG)
            // Both sheet options map to one setting: NearbyNeighborhoodsResult saves true and
            // MyNeighborhoodOnlyResult saves false in handleResult.
            profileVisibilityBottomSheetConfig.vm = ProfileVisibilityBottomSheetViewModel(
                title = R.string.privacy_settings_profile_visibility_dialog_title,
                resourceFetcher = resourceFetcher,
                userNeighborhoodName = privacySettings.userNeighborhoodName,
                nearbyNeighborhoods = privacySettings.nearbyNeighborhoods,
                isProfileVisibleToNearby = privacySettings.isFullProfileForNearby
            ).apply {
                emittedEvents.observe(viewLifecycleOwner, Observer { event ->
                    handleResult(event.result)
                })
            }
        }

        // Called on every state change, with this fragment as the listener, so the list always
        // mirrors state.data, including when it is null.
        controller.setData(state.data, this)
    }

    /**
     * Removes this screen's observers from the config's current model, unless the sheet under [tag]
     * is still open: it may show that model, and the choice made in it must still be saved.
     */
    private fun BaseBottomSheetConfig.dropObservers(tag: String) {
        // A null lookup means no sheet under this tag is attached, so the old model can lose its
        // observers. If the sheet is open, its model stays observed even after the config's vm is
        // replaced, so a choice made there still reaches handleResult.
        if (lifecycleActivity?.supportFragmentManager?.findFragmentByTag(tag) == null) {
            vm?.emittedEvents?.removeObservers(viewLifecycleOwner)
        }
    }
}
