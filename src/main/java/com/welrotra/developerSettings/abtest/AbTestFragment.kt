/*
 * Shows a list of A/B test feature configs held by AbTestViewModel. onViewCreated builds an
 * AbTestController, attaches it to the EpoxyRecyclerView, wires the toolbar, popup menu and
 * search, then asks the view model to load tests. Each state emission reaches invalidate, which
 * pushes configs into the controller, toggles the progress bar and may offer an undo toast. Row
 * edits travel back through the controller's listener into viewModel.updateAbTest. The visibility
 * tracker and data observer live per view and are released in onDestroyView.
 */
package com.welrotra.developersettings.abtest

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentAbTestsBinding

class AbTestFragment : WelrotraMvRxFragment(R.layout.fragment_ab_tests) {

    private val binding by viewBinding(FragmentAbTestsBinding::bind)

    private lateinit var controller: AbTestController
    private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver

    internal val viewModel: AbTestViewModel by fragmentViewModel()

    private lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var visibilityTracker: EpoxyVisibilityTracker
    private lateinit var headerTitle: TextView
    private lateinit var popupMenu: PopupMenu
    /**
     * Last Undo a toast was shown for; it is compared by identity, so a re-emitted state with the
     * same object shows nothing, while a new Undo instance shows a toast even if its fields match.
     */
    private var shownUndo: Undo? = null

    /**
     * Resolved from the activity's nav host on every access, so it needs the fragment attached;
     * both the system back callback and the back icon navigate up through it.
     */
    private val navController: NavController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call to `addCallback()` adds a new [OnBackPressedCallback] and
        // binds it to the fragment's lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Enabled from construction; tied to this fragment's lifecycle, it only receives
                // back presses while the fragment is at least started.
                override fun handleOnBackPressed() {
                    navController.navigateUp()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first because setController below and the observer both read the lateinit
        // controller.
        setupController()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView = binding.epoxyRecyclerView.apply {
            layoutManager = this@AbTestFragment.layoutManager
            setController(controller)
        }
        // Attached only after the recycler has its layout manager and controller; it is detached
        // again in onDestroyView.
        visibilityTracker = EpoxyVisibilityTracker().apply { attach(recyclerView) }
        headerTitle = binding.headerTitle

        setupToolbar()
        viewModel.loadAbTests()
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView so the recycler and adapter are still those of
        // this view.
        visibilityTracker.detach(recyclerView)
        controller.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDestroyView()
    }

    /**
     * Runs on each state emission; the undo toast shows once for each new state.undo.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        controller.setData(state.modifiedFeatureConfigs, state.remainings)
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        // Show a toast with an undo action
        state.undo?.takeIf { it !== shownUndo }?.let { undo ->
            shownUndo = undo
            // The action lambda captures this particular undo, so tapping it reverts that edit
            // even if newer states have arrived since.
            Toast(
                context = requireContext(),
                text = getString(R.string.updated_feature_config)
            ).setAction(
                view = binding.container,
                text = resources.getString(R.string.undo)
            ) {
                // Writes the previous value back with showUndo = false, whereas edits from the
                // list use the default.
                viewModel.updateAbTest(undo.featureName, undo.oldValue, showUndo = false)
            }.show()
        }
    }

    private fun setupController() {
        // Without a context no controller or observer is created.
        context ?: return

        controller = AbTestController(context = requireContext(),
            onChangeListener = object : AbTestController.OnChangeListener {
                override fun onValueChanged(test: String, newValue: String) {
                    viewModel.updateAbTest(test, newValue)
                }

                // title is a string resource id, turned into text here.
                override fun onHeaderChanged(title: Int) {
                    headerTitle.text = getString(title)
                }
            })

        adapterDataObserver =
            object : RecyclerView.AdapterDataObserver() {
                // Fires when the controller rebuild changes item ranges; re-scrolling to the
                // current first visible row keeps the list in place, e.g. if row 7 is at the top,
                // it stays there after a value update.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    layoutManager.scrollToPosition(layoutManager.findFirstVisibleItemPosition())
                }
            }
        controller.adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    private fun setupToolbar() {
        val icSettings = binding.icSettings
        popupMenu = PopupMenu(icSettings.context, icSettings)

        // Setup PopMenu item
        popupMenu.menuInflater.inflate(R.menu.menu_feature_configs, popupMenu.menu)
        // Returns true for every click, so each item counts as handled, including ids not matched
        // below.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.reset -> {
                    viewModel.resetFeatureConfigs()
                }
                R.id.show_all -> {
                    viewModel.filter(Filter.SHOW_ALL)
                }
                R.id.missing_server -> {
                    viewModel.filter(Filter.MISSING_FROM_SERVER)
                }
                R.id.missing_local -> {
                    viewModel.filter(Filter.MISSING_FROM_LOCAL)
                }
                R.id.available_all -> {
                    viewModel.filter(Filter.AVAILABLE_ON_BOTH)
                }
            }
            true
        }

        binding.icBack.setOnClickListener {
            navController.navigateUp()
        }

        icSettings.setOnClickListener {
            popupMenu.show()
        }

        setupSearchView()
    }

    private fun setupSearchView() {
        binding.searchView.apply {
            findViewById<View>(R.id.search_bar).let { searchBar ->
                (searchBar as LinearLayout).layoutTransition = LayoutTransition()
            }
            // Query text events go to SearchQueryListener, which gets both the search view and
            // this fragment.
            setOnQueryTextListener(SearchQueryListener(binding.searchView, this@AbTestFragment))
        }
    }
}
