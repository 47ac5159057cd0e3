package com.welrotra.verification.dagger;

import com.welrotra.verification.challenge.terminal.VeritaeTerminalFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exists only to bind the
 * subcomponent's factory as an injector factory.
 */
public abstract class VerificationContributorModule_ContributeVeritaeTerminalFragment {
  private VerificationContributorModule_ContributeVeritaeTerminalFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeritaeTerminalFragmentSubcomponent.Factory builder);

  public interface VeritaeTerminalFragmentSubcomponent extends AndroidInjector<VeritaeTerminalFragment> {
    interface Factory extends AndroidInjector.Factory<VeritaeTerminalFragment> { }
  }
}
