/*
 * Hooks CrimeAndSafetyDescribeVehicleFragment into Dagger Android. A subcomponent extending
 * AndroidInjector targets the fragment and its nested Factory creates an injector for a given
 * instance. The abstract method widens that Factory to AndroidInjector.Factory<?> for lookup.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CrimeAndSafetyDescribeVehicleFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCrimeAndSafetyDescribeVehicleFragment {
  private CompositionContributorModule_ContributeCrimeAndSafetyDescribeVehicleFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrimeAndSafetyDescribeVehicleFragmentSubcomponent.Factory builder);

  public interface CrimeAndSafetyDescribeVehicleFragmentSubcomponent extends AndroidInjector<CrimeAndSafetyDescribeVehicleFragment> {
    interface Factory extends AndroidInjector.Factory<CrimeAndSafetyDescribeVehicleFragment> { }
  }
}
