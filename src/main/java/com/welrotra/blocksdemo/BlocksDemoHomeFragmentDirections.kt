/*
 * Provides the navigation actions leaving the demo home screen, one factory per demo destination.
 * Each call returns a new ActionOnlyNavDirections holding only an action id and no arguments.
 * NavController resolves that id against the current destination's actions and the graph's global
 * actions, so these ids must be declared in the navigation resource for navigate to find them. The
 * class is never instantiated; all members sit in its companion object.
 */
package com.welrotra.blocksdemo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion's factories as the only entry points.
 */
public class BlocksDemoHomeFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so the target screen receives an empty
     * arguments bundle from this call.
     */
    public fun actionNavigateToBlocksStyles(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_styles)

    public fun actionNavigateToBlocksColors(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_colors)

    public fun actionNavigateToBlocksIcons(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_icons)

    public fun actionNavigateToBlocksImage(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_image)

    public fun actionNavigateToBlocksButtons(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_buttons)

    public fun actionNavigateToBlocksDialogs(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_dialogs)

    public fun actionNavigateToBlocksAvatars(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_avatars)

    public fun actionNavigateToBlocksRows(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_rows)

    public fun actionNavigateToBlocksCard(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_card)

    public fun actionNavigateToBlocksElevation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_elevation)

    public fun actionNavigateToBlocksAlertsMessages(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_alerts_messages)

    public fun actionNavigateToBlocksTooltip(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_tooltip)

    public fun actionNavigateToBlocksCoachmark(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_coachmark)

    public fun actionNavigateToBlocksTabs(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_tabs)

    public fun actionNavigateToBlocksRollups(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_rollups)

    /**
     * Like every factory here, this takes no parameters, so nothing the caller holds is passed to
     * the destination through the directions themselves.
     */
    public fun actionNavigateToBlocksInputForm(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_input_form)

    public fun actionNavigateToBlocksPill(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_pill)

    public fun actionNavigateToBlocksPincodeInput(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_pincode_input)

    public fun actionNavigateToBlocksSwitch(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_switch)

    public fun actionNavigateToBlocksBadgesAndChips(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_badges_and_chips)

    /**
     * The function name and the action id follow one pattern, so a new destination added to this
     * list pairs actionNavigateToX with action_navigate_to_x.
     */
    public fun actionNavigateToBlocksEpoxyFoundation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks_epoxy_foundation)
  }
}
