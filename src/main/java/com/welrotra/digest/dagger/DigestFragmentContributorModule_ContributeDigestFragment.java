/*
 * Binds Dagger Android's injector factory for DigestFragment to DigestFragmentSubcomponent's
 * Factory, so that fragment gets its members injected through this subcomponent.
 */
package com.welrotra.digest.dagger;

import com.welrotra.digest.ui.DigestFragment;
import dagger.android.AndroidInjector;

public abstract class DigestFragmentContributorModule_ContributeDigestFragment {
  private DigestFragmentContributorModule_ContributeDigestFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DigestFragmentSubcomponent.Factory builder);

  public interface DigestFragmentSubcomponent extends AndroidInjector<DigestFragment> {
    interface Factory extends AndroidInjector.Factory<DigestFragment> { }
  }
}
