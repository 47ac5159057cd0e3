/*
 * Shows stored events in a divider-separated Epoxy list with a search field and a progress bar,
 * all driven by EventViewerViewModel. Creating the view attaches an EventViewerController, sets up
 * the toolbar and starts loading. Each state change then reaches invalidate, which gives the
 * controller the current list and shows the progress bar only while loading. Search text goes to
 * the view model, and both the system back action and the back icon navigate up.
 */
package com.welrotra.developersettings.eventviewer

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentEventViewerBinding

class EventViewerFragment : WelrotraMvRxFragment(R.layout.fragment_event_viewer) {

    private val binding: FragmentEventViewerBinding by viewBinding(FragmentEventViewerBinding::bind)
    private val viewModel: EventViewerViewModel by fragmentViewModel()
    /**
     * Looked up again on each access from the activity's nav_host_fragment view, so it needs an
     * attached activity that contains that view.
     */
    private val navController: NavController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()
    /**
     * Assigned in onViewCreated, so invalidate must not run before the view exists.
     */
    private lateinit var controller: EventViewerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and always enabled, so back presses navigate up
        // instead of getting the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController.navigateUp()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = EventViewerController()
        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(
            /* context= */ context,
            /* orientation= */ LinearLayoutManager.VERTICAL,
            /* reverseLayout= */ false,
        )
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
        )
        setupToolbar()
        viewModel.loadAllEvents()
    }

    /**
     * state.events may hold either the full list or a search result.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            controller.setData(state.events)
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setupToolbar() {
        binding.icBack.setOnClickListener { navController.navigateUp() }
        val searchView = binding.searchView
        val searchPlate = searchView.findViewById<View>(R.id.search_bar) as LinearLayout
        searchPlate.layoutTransition = LayoutTransition()
        val searchIcon = searchView.findViewById<View>(androidx.appcompat.R.id.search_mag_icon)
        val iconView = searchIcon as ImageView
        // Zero size, GONE visibility and no drawable together stop the magnifier icon from taking
        // any space in the search bar.
        iconView.layoutParams = LinearLayout.LayoutParams(0, 0)
        iconView.visibility = View.GONE
        iconView.setImageDrawable(null)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.hideKeyboard()
                searchView.clearFocus()
                // Returning true marks the submit as handled, so SearchView runs no default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering restarts from the cached full list on every change.
                viewModel.search(newText)
                return false
            }
        })
    }
}
