/*
 * Declares the injector subcomponent and factory for WelrotraMvRxFragment, with an abstract method
 * that widens the factory to a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.core.mvrx.WelrotraMvRxFragment;
import dagger.Module;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeWelrotraMvRxFragment {
  private FeedFragmentContributorModule_ContributeWelrotraMvRxFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelrotraMvRxFragmentSubcomponent.Factory builder);

  @Module
  public interface WelrotraMvRxFragmentSubcomponent extends AndroidInjector<WelrotraMvRxFragment> {
    /**
     * Typed to WelrotraMvRxFragment, which matches the subcomponent it creates.
     */
    interface Factory extends AndroidInjector.Factory<WelrotraMvRxFragment> { }
  }
}
