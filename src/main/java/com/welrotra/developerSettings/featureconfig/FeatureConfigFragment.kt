/*
 * Lists feature configurations in an Epoxy recycler view and lets the user toggle, filter, search
 * and reset them through FeatureConfigViewModel. onViewCreated builds the controller first,
 * because the recycler view, the adapter observer and the toggle callbacks all depend on it; it
 * then wires the toolbar and asks the view model to load. Each state change reaches invalidate,
 * which pushes the modified and remaining configs into the controller, shows or hides the progress
 * bar and, when the state carries an undo entry, offers a toast that restores the old value.
 * onDestroyView reverses the tracker and observer registrations made during view setup.
 */
package com.welrotra.developersettings.featureconfig

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.MenuItem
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
import com.welrotra.developerSettings.databinding.FragmentFeatureConfigsBinding

class FeatureConfigFragment : WelrotraMvRxFragment(R.layout.fragment_feature_configs) {

  internal val viewModel: FeatureConfigViewModel by fragmentViewModel()
  private val binding: FragmentFeatureConfigsBinding by viewBinding(FragmentFeatureConfigsBinding::bind)

  /**
   * Looked up again on every access from the activity's nav_host_fragment view rather than from
   * this fragment's view, so the activity layout must contain that id.
   */
  private val navController: NavController
    get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

  private lateinit var layoutManager: LinearLayoutManager
  private lateinit var recyclerView: EpoxyRecyclerView
  private lateinit var visibilityTracker: EpoxyVisibilityTracker
  private lateinit var controller: FeatureConfigController
  private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver
  private lateinit var headerTitle: TextView
  private lateinit var popupMenu: PopupMenu

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to this fragment's lifecycle and enabled from the start, so while the fragment is
    // active, back presses go to navigateUp instead of the default handling.
    requireActivity()
      .onBackPressedDispatcher
      .addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          navController.navigateUp()
        }
      })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run first, since setController below and the adapter observer both need controller to
    // exist.
    setupController()

    layoutManager = LinearLayoutManager(context)
    recyclerView = binding.epoxyRecyclerView.apply {
      layoutManager = this@FeatureConfigFragment.layoutManager
      setController(controller)
    }

    visibilityTracker = EpoxyVisibilityTracker().apply { attach(recyclerView) }

    headerTitle = binding.headerTitle

    setupToolbar()

    // Runs on every view creation, so the configs reload each time the view is rebuilt.
    viewModel.loadFeatureConfigs()
  }

  override fun onDestroyView() {
    // Pairs with the attach and register calls made during view setup; both are redone on the next
    // onViewCreated with a new controller.
    visibilityTracker.detach(recyclerView)
    controller.adapter.unregisterAdapterDataObserver(adapterDataObserver)
    super.onDestroyView()
  }

  override fun invalidate() {
    withState(viewModel) {
      controller.setData(it.modifiedFeatureConfigs, it.remainings)
      binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE

      // The toast is built on every invalidate while undo stays non-null; tapping its action sends
      // the previous value for the same feature back to the view model.
      if (it.undo != null) {
        Toast(requireContext(), getString(R.string.updated_feature_config))
          .setAction(
            view = binding.container,
            text = resources.getString(R.string.undo),
            onClick = { _ ->
              viewModel.updateFeatureConfig(it.undo.featureName, it.undo.oldValue, false)
            }
          )
          .show()
      }
    }
  }

  private fun setupController() {
    controller = FeatureConfigController(
      object : FeatureConfigController.OnChangeListener {
        override fun onValueChanged(feature: String, newValue: Boolean) {
          viewModel.updateFeatureConfig(feature, newValue)
        }

        // title is a string resource id, resolved to text here.
        override fun onHeaderChanged(title: Int) {
          headerTitle.text = getString(title)
        }
      }
    )

    adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
      // After any in-place change to a range of items, scrolls to the row that was first visible.
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        layoutManager.scrollToPosition(layoutManager.findFirstVisibleItemPosition())
      }
    }

    controller.adapter.registerAdapterDataObserver(adapterDataObserver)
  }

  private fun setupToolbar() {
    binding.icSettings.run {
      popupMenu = PopupMenu(context, this)
      popupMenu.menuInflater.inflate(R.menu.menu_feature_configs, popupMenu.menu)
      // Each known menu id maps to either a reset or one of four filters; other ids do nothing,
      // and true is always returned so the click counts as handled.
      popupMenu.setOnMenuItemClickListener { item: MenuItem ->
        when (item.itemId) {
          R.id.reset -> viewModel.resetFeatureConfigs()

          R.id.show_all -> viewModel.filter(Filter.SHOW_ALL)
          R.id.missing_server -> viewModel.filter(Filter.MISSING_FROM_SERVER)
          R.id.missing_local -> viewModel.filter(Filter.MISSING_FROM_LOCAL)
          R.id.available_all -> viewModel.filter(Filter.AVAILABLE_ON_BOTH)
        }
        true
      }
    }
    binding.icBack.setOnClickListener { navController.navigateUp() }
    binding.icSettings.setOnClickListener { popupMenu.show() }

    setupSearchView()
  }

  private fun setupSearchView() {
    val searchView = binding.searchView
    // Animates layout changes inside the search view's search_bar container.
    searchView.findViewById<LinearLayout>(R.id.search_bar).layoutTransition = LayoutTransition()
    searchView.setOnQueryTextListener(SearchQueryListener(searchView, this))
  }
}
