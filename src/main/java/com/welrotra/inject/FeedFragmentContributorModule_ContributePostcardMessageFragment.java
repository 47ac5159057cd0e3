/*
 * Declares an unscoped injector subcomponent for PostcardMessageFragment, handing its Factory to
 * bindAndroidInjectorFactory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.fragment.PostcardMessageFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributePostcardMessageFragment {
  private FeedFragmentContributorModule_ContributePostcardMessageFragment() {
  }

  /**
   * The method is abstract and package-private, so it declares a binding and contains no code.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcardMessageFragmentSubcomponent.Factory builder);

  public interface PostcardMessageFragmentSubcomponent extends AndroidInjector<PostcardMessageFragment> {
    interface Factory extends AndroidInjector.Factory<PostcardMessageFragment> { }
  }
}
