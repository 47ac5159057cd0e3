/*
 * Wraps a navigation host so back presses and the toolbar home button step up the nested graph,
 * and back closes the activity once nothing is left to pop. On first creation it can jump straight
 * to a destination id given in its arguments.
 */
package com.welrotra.developersettings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.welrotra.developerSettings.R
import com.welrotra.fragment.BaseFragment

class DeveloperSettingsFragment : BaseFragment(R.layout.fragment_developer_settings) {

  /**
   * Looked up on every access, so it only works while the fragment's view exists.
   */
  private val navController: NavController
    get() = requireView().findViewById<View>(R.id.nav_host_fragment).findNavController()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val localNavController = navController
        val didNavigateUp = localNavController.navigateUp()
        // navigateUp returns false at the graph's start, so back then closes the activity.
        if (!didNavigateUp) {
          lifecycleActivity?.finish()
        }
      }
    }
    // Bound to this fragment's lifecycle, so the callback is dropped when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Skipped on recreation so the restored back stack is not pushed again; a missing key reads as
    // 0, which means no jump.
    val destinationScreen = if (savedInstanceState == null) arguments?.getInt("developer_settings_destination_screen") else null
    destinationScreen?.takeIf { it != 0 }?.let { navController.navigate(it) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      navController.navigateUp()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }
}
