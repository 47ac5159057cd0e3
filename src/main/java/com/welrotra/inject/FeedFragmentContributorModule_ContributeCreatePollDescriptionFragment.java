/*
 * Gives CreatePollDescriptionFragment an AndroidInjector subcomponent whose nested Factory creates
 * the injector for the fragment it is passed. The abstract method receives that Factory typed as
 * AndroidInjector.Factory<?>, while the private constructor blocks instantiation.
 */
package com.welrotra.inject;

import com.welrotra.polls.fragment.CreatePollDescriptionFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment {
  private FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePollDescriptionFragmentSubcomponent.Factory builder);

  public interface CreatePollDescriptionFragmentSubcomponent extends AndroidInjector<CreatePollDescriptionFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePollDescriptionFragment> { }
  }
}
