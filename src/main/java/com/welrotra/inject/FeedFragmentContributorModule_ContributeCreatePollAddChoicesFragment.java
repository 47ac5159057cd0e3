/*
 * Ties CreatePollAddChoicesFragment to an injector subcomponent whose Factory produces an
 * AndroidInjector from a fragment instance. An abstract method accepts that Factory with its type
 * widened to AndroidInjector.Factory<?>, and the private constructor prevents any instance.
 */
package com.welrotra.inject;

import com.welrotra.polls.fragment.CreatePollAddChoicesFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment {
  private FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePollAddChoicesFragmentSubcomponent.Factory builder);

  public interface CreatePollAddChoicesFragmentSubcomponent extends AndroidInjector<CreatePollAddChoicesFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePollAddChoicesFragment> { }
  }
}
