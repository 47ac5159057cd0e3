/*
 * Declares an unscoped injector subcomponent for ConfirmationDialogFragment;
 * bindAndroidInjectorFactory takes its Factory and returns it as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.fragment.ConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeConfirmationDialogFragment {
  private FeedFragmentContributorModule_ContributeConfirmationDialogFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationDialogFragmentSubcomponent.Factory builder);

  public interface ConfirmationDialogFragmentSubcomponent extends AndroidInjector<ConfirmationDialogFragment> {
    /**
     * The empty Factory narrows the injected type to ConfirmationDialogFragment.
     */
    interface Factory extends AndroidInjector.Factory<ConfirmationDialogFragment> { }
  }
}
