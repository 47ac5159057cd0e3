/*
 * Shows a searchable list of launch controls that can be toggled, given a treatment or reset, and
 * renders it from the view model's state. onViewCreated builds the Epoxy controller, list, toolbar
 * and search field, then asks the view model to load. The view model calls invalidate on each
 * state change, which pushes the lists into the controller and shows an undo toast for each new
 * undo record. Edits from the list reach the view model through the controller's listener. The
 * lateinit fields set in onViewCreated must exist before onDestroyView runs.
 */
package com.welrotra.developersettings.launchcontrol

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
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
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentLaunchControlsBinding

class LaunchControlFragment : WelrotraMvRxFragment(R.layout.fragment_launch_controls) {
  private val binding by viewBinding(FragmentLaunchControlsBinding::bind)

  private val viewModel: LaunchControlViewModel by fragmentViewModel()
  /**
   * Looked up from the activity's nav host on every access rather than cached, so it never
   * outlives a view.
   */
  private val navController: NavController
    get() =
      requireActivity()
        .findViewById<View>(R.id.nav_host_fragment)
        .findNavController()

  private lateinit var layoutManager: LinearLayoutManager
  private lateinit var popupMenu: PopupMenu
  private lateinit var controller: LaunchControlController
  private lateinit var visibilityTracker: EpoxyVisibilityTracker
  private lateinit var recyclerView: EpoxyRecyclerView
  private lateinit var headerTitle: TextView
  private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver
  /**
   * Holds the last undo record a toast was shown for, so a later state with the same record
   * instance shows no second toast.
   */
  private var shownUndoIsEnabled: Any? = null
  private var shownUndoTreatment: Any? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Tied to this fragment's lifecycle, so back presses navigate up only while the fragment is at
    // least started.
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          navController.navigateUp()
        }
      }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupController()

    // The data observer registered in setupController reads this field only when items change, so
    // creating it after the controller is fine.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    recyclerView = binding.epoxyRecyclerView
    recyclerView.layoutManager = layoutManager
    recyclerView.setController(controller)

    visibilityTracker = EpoxyVisibilityTracker()
    visibilityTracker.attach(recyclerView)

    headerTitle = binding.headerTitle

    setupToolbar()

    // Runs on every view creation, so returning to the fragment reloads the list.
    viewModel.loadLaunchControls()
  }

  override fun onDestroyView() {
    // Unregistering the observer releases the controller's adapter from this view's layout manager
    // before the view is torn down.
    visibilityTracker.detach(recyclerView)
    controller.adapter.unregisterAdapterDataObserver(adapterDataObserver)

    super.onDestroyView()
  }

  /**
   * withState reads the current state snapshot, so the list, progress bar and toasts all reflect
   * the same state.
   */
  override fun invalidate(): Unit = withState(viewModel) {
    controller.setData(it.modifiedLaunchControls, it.remainings)

    binding.progressBar.isVisible = it.isLoading

    // Undo sends showUndo = false, so reverting restores the old value without offering another
    // undo, which a change from the list asks for with true.
    it.undoIsEnabled?.takeIf { undo -> undo !== shownUndoIsEnabled }?.let { undoIsEnabled ->
      shownUndoIsEnabled = undoIsEnabled
      Toast(
        requireContext(),
        getString(R.string.updated_launch_control)
      )
        .setAction(
          view = binding.container,
          text = getString(R.string.undo),
          onClick = { viewModel.updateLaunchControlIsEnabled(
            undoIsEnabled.lcName,
            undoIsEnabled.isEnabledOldValue,
            showUndo = false
          )}
        ).show()
    }

    // The treatment undo works like the toggle undo. For example, record A arrives and a toast is
    // shown, then a loading change re-invalidates with A still set: A is reference-equal to
    // shownUndoTreatment, so no toast appears.
    it.undoTreatment?.takeIf { undo -> undo !== shownUndoTreatment }?.let { undoTreatment ->
      shownUndoTreatment = undoTreatment
      Toast(
        requireContext(),
        getString(R.string.updated_launch_control)
      )
        .setAction(
          view = binding.container,
          text = getString(R.string.undo),
          onClick = { viewModel.updateLaunchControlTreatment(
            undoTreatment.lcName,
            undoTreatment.treatmentOldValue,
            showUndo = false
          )}
        ).show()
    }
  }

  private fun setupController() {
    context?.let {
      controller = LaunchControlController(it, object : LaunchControlController.OnChangeListener {
        // showUndo is omitted here, so the view model's default for that parameter decides whether
        // an undo toast follows.
        override fun onEnabledValueChanged(feature: String, newValueIsEnabled: Boolean) {
          viewModel.updateLaunchControlIsEnabled(
            launchControl = feature,
            newValueIsEnabled = newValueIsEnabled
          )
        }

        // The title arrives as a string resource id and is resolved here.
        override fun onHeaderChanged(title: Int) {
          headerTitle.text = getString(title)
        }

        override fun onTreatmentValueChanged(feature: String, newTreatment: String) {
          viewModel.updateLaunchControlTreatment(
            launchControl = feature,
            newTreatment = newTreatment,
            showUndo = true
          )
        }
      })

      // Keeps the list at the first visible item when items change.
      adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
          // Scrolling to the current first visible position pins the list there after a range
          // change.
          layoutManager.scrollToPosition(layoutManager.findFirstVisibleItemPosition())
        }
      }
      controller.adapter.registerAdapterDataObserver(adapterDataObserver)
    }
  }

  private fun setupToolbar() {
      binding.icSettings.let { icSettings ->
          popupMenu = PopupMenu(icSettings.context, icSettings).apply {
              menuInflater.inflate(R.menu.menu_launch_controls, menu)

              // Returns true for every menu item, marking the click handled. Only the reset item
              // has an effect.
              setOnMenuItemClickListener {
                  if (it.itemId == R.id.reset)
                      viewModel.resetLaunchControls()
                true
              }
          }
      }

    binding.icBack.setOnClickListener { navController.navigateUp() }
    binding.icSettings.setOnClickListener { popupMenu.show() }

    setupSearchView()
  }

  private fun setupSearchView() =
    with(binding.searchView) {

      ((findViewById<View>(R.id.search_bar)) as LinearLayout).layoutTransition =
        LayoutTransition()

      setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Submit only hides the keyboard and drops focus, because filtering already happens on
        // each text change.
        override fun onQueryTextSubmit(query: String?): Boolean {
          hideKeyboard()
          clearFocus()
          return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
          // The query may be null, and the view model receives it as is. Returning false leaves
          // the SearchView to run its own handling as well.
          viewModel.search(newText)
          return false
        }
      })
    }
}
