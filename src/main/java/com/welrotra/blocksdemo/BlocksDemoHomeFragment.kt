/*
 * Builds the demo's home screen as a list of rows, each opening one showcase. When the view is
 * created, it pairs string resources with navigation directions and renders one row per pair
 * through the option list's withModels builder. Clicking one of those rows navigates with shared
 * slide animations through the activity's nav host controller. Two final rows launch separate
 * activities instead.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksDemoHomeBinding

class BlocksDemoHomeFragment : Fragment(R.layout.fragment_blocks_demo_home) {

  /**
   * Bound to the inflated layout, so it is only read once the view exists, inside onViewCreated.
   */
  private val binding by viewBinding(FragmentBlocksDemoHomeBinding::bind)

  /**
   * Built once per fragment and reused for every navigate call; the pop animations mirror the
   * forward ones so going back slides the opposite way.
   */
  private val navOptions: NavOptions = navOptions {
    anim {
      enter = R.anim.slide_in_from_right
      exit = R.anim.slide_out_to_left
      popEnter = R.anim.slide_in_from_left
      popExit = R.anim.slide_out_to_right
    }
  }

  /**
   * A getter rather than a stored value: the controller is looked up from the activity's nav host
   * view each time a row is clicked, and requireActivity throws if the fragment is detached by
   * then.
   */
  private val navController: NavController
    get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // List order is the on-screen row order, and each label resource also serves as the row's
    // model id, so every label here must be distinct.
    val destinations = listOf(
        R.string.option_blocks_styles to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksStyles(),
        R.string.option_blocks_colors to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksColors(),
        R.string.option_blocks_icons to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksIcons(),
        R.string.option_blocks_image to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksImage(),
        R.string.option_blocks_buttons to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksButtons(),
        R.string.option_blocks_dialogs to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksDialogs(),
        R.string.option_blocks_avatars to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksAvatars(),
        R.string.option_blocks_rows to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksRows(),
        R.string.option_blocks_card to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksCard(),
        R.string.option_blocks_elevation to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksElevation(),
        R.string.option_blocks_alerts_messages to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksAlertsMessages(),
        R.string.option_blocks_tooltip to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksTooltip(),
        R.string.option_blocks_coachmark to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksCoachmark(),
        R.string.option_blocks_tabs to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksTabs(),
        R.string.option_blocks_rollups to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksRollups(),
        R.string.option_blocks_input_form to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksInputForm(),
        R.string.option_blocks_pill to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksPill(),
        R.string.option_blocks_pincode_input to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksPincodeInput(),
        R.string.option_blocks_switch to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksSwitch(),
        R.string.option_blocks_badges_and_chips to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksBadgesAndChips(),
        R.string.option_blocks_epoxy_foundation to BlocksDemoHomeFragmentDirections.actionNavigateToBlocksEpoxyFoundation(),
    )

    binding.optionList.withModels {
      destinations.forEach { (labelRes, directions) ->
        row {
          // The label resource is a stable int, giving each row the same id on every rebuild of
          // the models.
          id(labelRes)
          rowTitle(requireContext().getString(labelRes))
          // The lambda captures this entry's directions, so each row navigates only to its own
          // destination.
          actionListener { navController.navigate(directions, navOptions) }
        }
      }

      // Kept outside the list because these rows start activities instead of navigating the graph;
      // they always follow the 21 destination rows.
      row {
        id(R.string.option_blocks_screen_layout)
        rowTitle(requireContext().getString(R.string.option_blocks_screen_layout))
        actionListener { BlocksScreenLayoutActivity.startActivity(requireActivity()) }
      }

      row {
        id(R.string.option_blocks_compose)
        rowTitle(requireContext().getString(R.string.option_blocks_compose))
        actionListener { BlocksComposeActivity.startActivity(requireActivity()) }
      }
    }
  }
}
