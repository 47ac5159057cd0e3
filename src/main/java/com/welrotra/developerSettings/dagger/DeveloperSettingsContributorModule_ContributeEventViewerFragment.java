/*
 * Wires EventViewerFragment into dagger.android injection: EventViewerFragmentSubcomponent is the
 * injector for that fragment, its nested Factory builds one from a fragment instance, and
 * bindAndroidInjectorFactory returns that Factory under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.eventviewer.EventViewerFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributeEventViewerFragment {
  /**
   * The private constructor keeps this holder class from ever being instantiated.
   */
  private DeveloperSettingsContributorModule_ContributeEventViewerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventViewerFragmentSubcomponent.Factory builder);

  public interface EventViewerFragmentSubcomponent extends AndroidInjector<EventViewerFragment> {
    /**
     * AndroidInjector is typed to the fragment, so inject accepts only that fragment.
     */
    @Override
    void inject(EventViewerFragment instance);

    interface Factory extends AndroidInjector.Factory<EventViewerFragment> {
      @Override
      AndroidInjector<EventViewerFragment> create(EventViewerFragment instance);
    }
  }
}
