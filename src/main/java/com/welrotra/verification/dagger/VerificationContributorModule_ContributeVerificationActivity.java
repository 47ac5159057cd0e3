package com.welrotra.verification.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.verification.VerificationActivity;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVerificationActivity {
  private VerificationContributorModule_ContributeVerificationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerificationActivitySubcomponent.Factory builder);

  @PerActivity
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    interface Factory extends AndroidInjector.Factory<VerificationActivity> { }
  }
}
