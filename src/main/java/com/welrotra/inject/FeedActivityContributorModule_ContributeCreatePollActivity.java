/*
 * Ties CreatePollActivity to an AndroidInjector subcomponent and its Factory, which builds the
 * injector from an activity instance. An abstract method exposes that Factory as
 * AndroidInjector.Factory<?>, and the private constructor prevents instances.
 */
package com.welrotra.inject;

import com.welrotra.polls.activity.CreatePollActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeCreatePollActivity {
  private FeedActivityContributorModule_ContributeCreatePollActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePollActivitySubcomponent.Factory builder);

  public interface CreatePollActivitySubcomponent extends AndroidInjector<CreatePollActivity> {
    interface Factory extends AndroidInjector.Factory<CreatePollActivity> { }
  }
}
