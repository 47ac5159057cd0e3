/*
 * Runs a group-creation form: an Epoxy controller renders CreateGroupViewModel state, and user
 * actions return through a handler object that forwards them to the view model and logs tracking
 * events. A separate nearby-neighborhoods view model backs a bottom sheet, and the neighborhoods
 * chosen there become hood IDs in the main view model. When state holds a created group, the
 * fragment opens that group's detail page and finishes its activity instead of rendering the form.
 * onCreate sets up the handler and the sheet config, which later rendering and the sheet rely on.
 */
package com.welrotra.groups.createGroup

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.deeplink.UrlRouter
import com.welrotra.groups.GroupsTracking
import com.welrotra.groups.R
import com.welrotra.groups.databinding.CreateGroupFragmentBinding
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary
import com.welrotra.navigation.FeedNavigator
import com.welrotra.web.Browser
import javax.inject.Inject

class CreateGroupFragment : LoggedInRootFragment(R.layout.create_group_fragment), MvRxView {
    private val viewModel: CreateGroupViewModel by fragmentViewModel()
    private val binding: CreateGroupFragmentBinding by viewBinding(CreateGroupFragmentBinding::bind)
    internal lateinit var baseBottomSheetConfig: BaseBottomSheetConfig
    /**
     * Built directly rather than through a view-model provider; the same instance is handed to the
     * bottom sheet via baseBottomSheetConfig, so its events can be observed here.
     */
    private val boundaryViewModel = NearbyHoodsBottomSheetViewModel()

    @Inject lateinit var browser: Browser

    @Inject lateinit var urlRouter: UrlRouter

    @Inject lateinit var controller: CreateGroupEpoxyController

    @Inject lateinit var feedNavigator: FeedNavigator

    @Inject lateinit var tracking: Tracking

    @Inject lateinit var appConfigStore: AppConfigurationStore

    @Inject lateinit var groupsTracking: GroupsTracking

    private lateinit var handler: CreateGroupEventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = this.createHandler()

        groupsTracking.trackCreateButtonView()

        // Only failures are handled here: each failed request shows a connectivity error toast,
        // and the UniqueOnly id keys the subscription so the same value is not delivered again on
        // re-subscription.
        viewModel.asyncSubscribe(this, CreateGroupState::request, UniqueOnly("createGroupFragment"), onFail = {
            Toast(
                requireContext(),
                resources.getString(R.string.error_no_connectivity),
                type = Toast.ToastType.ERROR
            ).show()
        })

        boundaryViewModel.emittedEvents.observe(this, Observer { event ->
            val (result) = event
            when (result) {
                is BottomSheetViewModel.ResultSet<*> -> {
                    // Each result must be a NearbyHoodResult or the cast throws; for example,
                    // results with hoodIds 1 and 3 become the list [1, 3].
                    viewModel.updateSelectedNearbyHoods(result.results.map { (it as NearbyHoodResult).hoodId })
                }
                is BottomSheetViewModel.CancelResult -> {
                    (lifecycleActivity?.supportFragmentManager?.findFragmentByTag(NEARBY_BOUNDARY_SELECTOR) as? BottomSheetDialogFragment)
                        ?.dismiss()
                }
            }
        })
        baseBottomSheetConfig = BaseBottomSheetConfig(NearbyHoodsBottomSheetViewModel::class.java)
        // Points the sheet at this instance so its results reach the observer registered above.
        baseBottomSheetConfig.vm = boundaryViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        binding.createGroupsRecyclerView.also { recyclerView ->
            epoxyVisibilityTracker.attach(recyclerView)
            recyclerView.setController(controller)
        }
        // Starts loading boundary data; once it arrives in state, invalidate passes the nearby
        // neighborhoods to the sheet's list.
        viewModel.getGroupBoundary()
        boundaryViewModel.init()
    }

    override fun invalidate() = withState(viewModel) {
        // While a request is in flight, neither navigation nor rendering happens, so the list
        // keeps its last content.
        if (it.request is Loading) return@withState

        // A created group ends this screen: the detail view is tracked, the activity finishes, the
        // detail page starts, and the controller is not updated.
        it.params.createdUserGroup?.let { group ->
            tracking.trackView(
                StaticTrackingView.GROUPS_DETAIL_PAGE_VIEW_START,
                mapOf(
                    "init_source" to "create_group",
                    "extra_data" to mapOf("tracking_id" to group.secureId)
                )
            )

            val intent = feedNavigator.getGroupsDetailPageIntent(requireContext(), group.secureId, null, "create_group")
            requireActivity().finish()
            requireContext().startActivity(intent)
            return@withState
        }
        controller.setData(it, handler, context)
        // A null allHoods passes null as the list.
        boundaryViewModel.updateList(context, it.params.allHoods?.nearbyNeighborhoods)
    }

    private fun createHandler(): CreateGroupEventHandler =
        object : CreateGroupEventHandler {

            override fun handleGroupName(newString: CharSequence?) {
                viewModel.handleGroupName(newString)
            }

            override fun selectBoundary(view: View, selectedBoundary: SelectedGroupBoundary) {
                view.hideKeyboard()
                viewModel.updateSelectedBoundary(selectedBoundary)
                groupsTracking.trackCreateButtonBoundaryClick()
            }

            override fun selectPrivacy(view: View, selectedPrivacy: GroupPrivacy) {
                view.hideKeyboard()
                viewModel.updateSelectedPrivacy(selectedPrivacy)
                groupsTracking.trackCreateButtonPrivacyClick()
            }

            override fun closeForm() {
                lifecycleActivity?.finish()
            }

            override fun createGroup(view: View) {
                view.hideKeyboard()
                // The state is not read; validating or creating is decided inside the view model.
                withState(viewModel) { state ->
                    viewModel.checkAndValidateOrCreatePost()
                }
            }

            override fun openNearbyHoodBottomSheet() {
                withState(viewModel) { state ->
                    if (state.request is Loading) return@withState
                    // When nearbyHoods is null, the safe-call chain below never runs, so no sheet
                    // is shown either.
                    val nearbyHoods = state.params.allHoods?.nearbyNeighborhoods

                    // Only open the selector when there are nearby neighborhoods to choose from
                    nearbyHoods?.isEmpty()?.run {
                        if (this) return@withState
                        BaseBottomSheet.newInstance(baseBottomSheetConfig)
                            .show(parentFragmentManager, NEARBY_BOUNDARY_SELECTOR)
                    }
                }
            }
        }

    companion object {
        /**
         * Shared between showing the sheet and finding it again to dismiss it on cancel.
         */
        const val NEARBY_BOUNDARY_SELECTOR = "groups_nearby_boundary_selector"
    }
}
