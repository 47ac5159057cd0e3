/*
 * Lists the settings activities and fragments that dagger-android can inject. For each abstract
 * method annotated with @ContributesAndroidInjector, Dagger creates a subcomponent and an injector
 * for the returned type. Dispatching injectors then look that injector up by the screen's class. A
 * screen left out of this list has no injector to bind to, so its injection call cannot resolve.
 */
package com.welrotra.settings.dagger

import com.welrotra.settings.feed.FeedSettingsActivity
import com.welrotra.settings.feed.FeedSettingsFragment
import com.welrotra.settings.follow.NeighborhoodFollowSettingsActivity
import com.welrotra.settings.follow.NeighborhoodFollowSettingsFragment
import com.welrotra.settings.main.SettingsActivity
import com.welrotra.settings.main.SettingsFragment
import com.welrotra.settings.nearbyhoods.NearbyListFragment
import com.welrotra.settings.nearbyhoods.NearbyMapActivity
import com.welrotra.settings.nearbyhoods.NearbyNeighborhoodMapFragment
import com.welrotra.settings.privacy.PrivacySettingsActivity
import com.welrotra.settings.privacy.settings.PrivacySettingsActivityNew
import com.welrotra.settings.privacy.settings.PrivacySettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsContributorModule {
  /**
   * Only the return type matters for lookup, not the method name, so entries can be reordered or
   * renamed freely.
   */
  @ContributesAndroidInjector
  abstract fun contributeSettingsActivity(): SettingsActivity

  @ContributesAndroidInjector
  abstract fun contributeSettingsFragment(): SettingsFragment

  @ContributesAndroidInjector
  abstract fun contributePrivacySettingsActivity(): PrivacySettingsActivity

  @ContributesAndroidInjector
  abstract fun contributePrivacySettingsFragment(): PrivacySettingsFragment

  @ContributesAndroidInjector
  abstract fun contributeFeedSettingsActivity(): FeedSettingsActivity

  @ContributesAndroidInjector
  abstract fun contributeFeedSettingsFragment(): FeedSettingsFragment

  @ContributesAndroidInjector
  abstract fun contributeNeighborhoodFollowSettingsActivity(): NeighborhoodFollowSettingsActivity

  @ContributesAndroidInjector
  abstract fun contributeNeighborhoodFollowSettingsFragment(): NeighborhoodFollowSettingsFragment

  @ContributesAndroidInjector
  abstract fun contributeNearbyListFragment(): NearbyListFragment

  @ContributesAndroidInjector
  abstract fun contributeNearbyNeighborhoodMapFragment(): NearbyNeighborhoodMapFragment

  @ContributesAndroidInjector
  abstract fun contributeNearbyMapActivity(): NearbyMapActivity

  /**
   * The older and newer privacy settings activities each need their own entry, because injectors
   * are matched by exact class.
   */
  @ContributesAndroidInjector
  abstract fun contributePrivacySettingsActivityNew(): PrivacySettingsActivityNew
}
