/*
 * Provides RecreationSurvivingBottomSheetOptionsDialogFragment with its own injector subcomponent
 * and factory, and declares an abstract method that exposes that factory as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment {
  /**
   * The class is both abstract and privately constructed, so it cannot be instantiated; it only
   * carries the declarations below.
   */
  private FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Typed to the dialog fragment, so inject accepts that fragment type and nothing broader.
   */
  public interface RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent extends AndroidInjector<RecreationSurvivingBottomSheetOptionsDialogFragment> {
    interface Factory extends AndroidInjector.Factory<RecreationSurvivingBottomSheetOptionsDialogFragment> { }
  }
}
