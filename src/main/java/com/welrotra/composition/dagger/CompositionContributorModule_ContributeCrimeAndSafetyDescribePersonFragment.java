/*
 * Provides the injection hookup for CrimeAndSafetyDescribePersonFragment. The nested subcomponent
 * extends AndroidInjector for that fragment and its Factory creates one injector per instance. The
 * abstract method presents the Factory to Dagger Android as AndroidInjector.Factory<?>.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyDescribePersonFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyDescribePersonFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyDescribePersonFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyDescribePersonFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyDescribePersonFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyDescribePersonFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyDescribePersonFragment> { }
  }
}
