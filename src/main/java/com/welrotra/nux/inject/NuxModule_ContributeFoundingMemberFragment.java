/*
 * Declares an Android injector subcomponent for FoundingMemberFragment, and a method that maps its
 * factory to the generic injector factory type.
 */
package com.welrotra.nux.inject;

import com.welrotra.nux.FoundingMemberFragment;

import dagger.android.AndroidInjector;

public abstract class NuxModule_ContributeFoundingMemberFragment {
  /**
   * The private constructor blocks construction from outside the class.
   */
  private NuxModule_ContributeFoundingMemberFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoundingMemberFragmentSubcomponent.Factory builder);

  public interface FoundingMemberFragmentSubcomponent extends AndroidInjector<FoundingMemberFragment> {
    interface Factory extends AndroidInjector.Factory<FoundingMemberFragment> { }
  }
}
