/*
 * Registers each developer settings activity and fragment with Dagger Android. Each abstract
 * method makes Dagger generate an injector subcomponent for its return type. That injector is
 * bound into the maps behind the DispatchingAndroidInjector instances the component exposes. A
 * screen missing from this list cannot be injected through those injectors.
 */
package com.welrotra.developersettings.dagger

import com.welrotra.developersettings.DeveloperSettingsActivity
import com.welrotra.developersettings.DeveloperSettingsFragment
import com.welrotra.developersettings.DeveloperSettingsMainFragment
import com.welrotra.developersettings.FeedbackReporterActivity
import com.welrotra.developersettings.FeedbackReporterFragment
import com.welrotra.developersettings.abtest.AbTestFragment
import com.welrotra.developersettings.deeplink.DeepLinkDemoFragment
import com.welrotra.developersettings.eventviewer.EventViewerFragment
import com.welrotra.developersettings.featureconfig.FeatureConfigFragment
import com.welrotra.developersettings.launchcontrol.LaunchControlFragment
import com.welrotra.inject.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeveloperSettingsContributorModule {
  /**
   * Only the return type matters; the method is never called, and the method name is free.
   */
  @ContributesAndroidInjector
  abstract fun contributesDeveloperSettingsFragment(): DeveloperSettingsFragment

  /**
   * PerActivity scopes only this activity's subcomponent, so PerActivity bindings are shared
   * within one injected settings activity. The fragment entries here carry no scope.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributesDeveloperSettingsActivity(): DeveloperSettingsActivity

  @ContributesAndroidInjector
  abstract fun contributesFeatureConfigFragment(): FeatureConfigFragment

  @ContributesAndroidInjector
  abstract fun contributeEventViewerFragment(): EventViewerFragment

  @ContributesAndroidInjector
  abstract fun contributesAbTestFragment(): AbTestFragment

  @ContributesAndroidInjector
  abstract fun contributesDeepLinkDemoFragment(): DeepLinkDemoFragment

  @ContributesAndroidInjector
  abstract fun contributesLaunchControlFragment(): LaunchControlFragment

  @ContributesAndroidInjector
  abstract fun contributesBugReporterFragment(): FeedbackReporterFragment

  @ContributesAndroidInjector
  abstract fun contributesBugReporterActivity(): FeedbackReporterActivity

  @ContributesAndroidInjector
  abstract fun contributesDeveloperSettingsMainFragment(): DeveloperSettingsMainFragment
}
