/*
 * Binds Dagger Android's injector factory for DigestActivity to DigestActivitySubcomponent's
 * Factory, so that activity gets its members injected through this subcomponent.
 */
package com.welrotra.digest.dagger;

import com.welrotra.digest.ui.DigestActivity;
import dagger.android.AndroidInjector;

public abstract class DigestContributorModule_ContributeDigestActivity {
  private DigestContributorModule_ContributeDigestActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DigestActivitySubcomponent.Factory builder);

  public interface DigestActivitySubcomponent extends AndroidInjector<DigestActivity> {
    interface Factory extends AndroidInjector.Factory<DigestActivity> { }
  }
}
