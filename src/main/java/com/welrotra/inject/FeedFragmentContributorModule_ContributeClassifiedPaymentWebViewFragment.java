/*
 * Declares an AndroidInjector subcomponent for ClassifiedPaymentWebViewFragment, whose nested
 * Factory builds the injector from the fragment it receives. The single abstract method takes that
 * Factory and is typed to return it as AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment {
  private FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedPaymentWebViewFragmentSubcomponent.Factory builder);

  public interface ClassifiedPaymentWebViewFragmentSubcomponent extends AndroidInjector<ClassifiedPaymentWebViewFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedPaymentWebViewFragment> { }
  }
}
