/*
 * Shows the audiences available to a composition in a list and sends the user's choices to an
 * AudiencePickerViewModel held by the activity-scoped CompositionMainViewModel. Each list emission
 * is handed to the controller, which calls back into this fragment for clicks. The nearby-hoods
 * and group pickers open as bottom sheets, and their results come back through the emittedEvents
 * of the nested bottom-sheet view models observed in onViewCreated. Both controller and
 * viewModelFactory must be assigned before the view is created.
 */
package com.welrotra.composition.fragment

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.composition.R
import com.welrotra.composition.databinding.FragmentAudiencePickerBinding
import com.welrotra.composition.epoxy.AudiencePickerController
import com.welrotra.composition.viewmodel.AudiencePickerViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModel
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory
import com.welrotra.composition.viewmodel.GroupPickerViewModel
import com.welrotra.composition.viewmodel.NearbyHoodsPickerViewModel
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.feedmodel.AvailableAudienceModel

class AudiencePickerFragment : LoggedInRootFragment(R.layout.fragment_audience_picker),
    AudiencePickerController.AudiencePickerActions {

    private val binding: FragmentAudiencePickerBinding by viewBinding(FragmentAudiencePickerBinding::bind)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; it is first
     * read in onViewCreated.
     */
    lateinit var controller: AudiencePickerController

    lateinit var viewModelFactory: CompositionMainViewModelFactory

    /**
     * Scoped to the activity, so it outlives this fragment's view; the first read needs the
     * fragment attached and viewModelFactory set.
     */
    private val compositionVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CompositionMainViewModel::class.java]
    }

    /**
     * Re-read from compositionVM on every access rather than cached here.
     */
    private val viewModel: AudiencePickerViewModel
        get() = compositionVM.audienceVm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setController(controller)

        // Skipped entirely when the nested view model or its events are null; viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.nearbyHoodsBottomSheetViewModel?.emittedEvents?.observe(viewLifecycleOwner,
            object : Observer<BottomSheetViewModel.Event> {
                override fun onChanged(event: BottomSheetViewModel.Event) {
                    // check for results to be typed BottomSheetViewModel.ResultSet
                    val result = event.result
                    if (result is BottomSheetViewModel.ResultSet<*>) {
                        // Entries that are not Hood are dropped, and toSet collapses equal hoods
                        // before the selection is applied.
                        viewModel.handleHoodsVmSelection(result.results.filterIsInstance<NearbyHoodsPickerViewModel.Hood>().toSet())
                    }
                }
            })

        viewModel.groupsBottomSheetViewModel?.emittedEvents?.observe(viewLifecycleOwner,
            object : Observer<BottomSheetViewModel.Event> {
                override fun onChanged(event: BottomSheetViewModel.Event) {
                    // check for results to be typed GroupPickerViewModel.OptionResult
                    val result = event.result
                    // Any other result type, including none, is ignored.
                    if (result is GroupPickerViewModel.OptionResult) {
                        viewModel.handleGroupVmSelection(result)
                    }
                }
            })

        viewModel.availableAudiences.observe(viewLifecycleOwner, object : Observer<List<AvailableAudienceModel>> {
            override fun onChanged(list: List<AvailableAudienceModel>) {
                // Each emission passes the whole list, and this fragment is passed in as the click
                // handler.
                controller.setData(list, this@AudiencePickerFragment)
            }
        })

        view.hideKeyboard()

        // send a focus accessibility event for the title after a short delay
        binding.audiencePickerTitle.let {
            // After 200 ms the title gets a focused accessibility event.
            it.postDelayed(
                { it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) },
                200
            )
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Runs on detach, after the view and its observers are gone.
        viewModel.dispose()
    }

    override fun openNearbyHoodsPicker() {
        // The tag identifies the sheet in parentFragmentManager; its result is delivered through
        // the observed events, not returned here.
        BaseBottomSheet.newInstance(
            BaseBottomSheetConfig(NearbyHoodsPickerViewModel::class.java)
        ).show(parentFragmentManager, "nearbyHoodsPickerBottomSheet")
    }

    override fun openGroupPickerViewModel() {
        BaseBottomSheet.newInstance(
            BaseBottomSheetConfig(GroupPickerViewModel::class.java)
        ).show(parentFragmentManager, "groupPickerBottomSheet")
    }

    override fun itemClickListener(availableAudienceModel: AvailableAudienceModel) {
        // already selected
        if (availableAudienceModel.isSelected) return

        viewModel.updateSelectionAudience(availableAudienceModel)
    }

    override fun helpTextClickActionListener(availableAudienceModel: AvailableAudienceModel) {
        viewModel.showDistributionInfo(availableAudienceModel.helpArticleStyledText)
    }
}
