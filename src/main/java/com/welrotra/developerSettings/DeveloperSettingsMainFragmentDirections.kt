/*
 * Navigation actions out of the developer settings main screen, with one companion function per
 * destination. Each builds a fresh ActionOnlyNavDirections that holds only its action id and
 * carries no arguments, ready for NavController.navigate.
 */
package com.welrotra.developersettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrotra.developerSettings.R

/**
 * The constructor is private, so callers can reach only the companion functions.
 */
public class DeveloperSettingsMainFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigateToLaunchControls(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_launch_controls)

    public fun actionNavigateToFeatureConfigs(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_feature_configs)

    public fun actionNavigateToAbTests(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_ab_tests)

    public fun actionNavigateToEventViewer(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_event_viewer)

    public fun actionNavigateToBlocks(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_blocks)

    public fun actionNavigateToDeepLinks(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_to_deep_links)
  }
}
