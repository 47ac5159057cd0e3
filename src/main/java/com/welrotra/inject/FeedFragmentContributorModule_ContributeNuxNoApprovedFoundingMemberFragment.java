/*
 * Declares the injector subcomponent for NuxNoApprovedFoundingMemberFragment and its factory, plus
 * an abstract method that widens that factory to AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment {
  private FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment() {}

  /**
   * No implementation exists here; the signature alone records that the nested factory is offered
   * as an AndroidInjector factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory builder);

  public interface NuxNoApprovedFoundingMemberFragmentSubcomponent extends AndroidInjector<NuxNoApprovedFoundingMemberFragment> {
    interface Factory extends AndroidInjector.Factory<NuxNoApprovedFoundingMemberFragment> { }
  }
}
