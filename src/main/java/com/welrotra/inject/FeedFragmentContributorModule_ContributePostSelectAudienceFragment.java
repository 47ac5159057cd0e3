/*
 * Declares the injector subcomponent and factory for PostSelectAudienceFragment and links them
 * through an abstract method that widens the factory's type.
 */
package com.welrotra.inject;

import com.welrotra.fragment.PostSelectAudienceFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributePostSelectAudienceFragment {
  private FeedFragmentContributorModule_ContributePostSelectAudienceFragment() {}

  /**
   * The parameter name builder changes nothing; the type of the nested Factory is what ties this
   * binding to the fragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostSelectAudienceFragmentSubcomponent.Factory builder);

  public interface PostSelectAudienceFragmentSubcomponent extends AndroidInjector<PostSelectAudienceFragment> {
    interface Factory extends AndroidInjector.Factory<PostSelectAudienceFragment> { }
  }
}
