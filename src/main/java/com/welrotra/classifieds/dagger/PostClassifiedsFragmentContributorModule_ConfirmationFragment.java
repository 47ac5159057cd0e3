/*
 * Gives ClassifiedConfirmationFragment its own subcomponent. The abstract method binds that
 * subcomponent's Factory as the fragment's AndroidInjector.Factory for dagger.android injection.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment;

import dagger.android.AndroidInjector;

public abstract class PostClassifiedsFragmentContributorModule_ConfirmationFragment {
  private PostClassifiedsFragmentContributorModule_ConfirmationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Unlike the activity subcomponents, this one has no scope annotation, so its bindings are
   * unscoped.
   */
  public interface ClassifiedConfirmationFragmentSubcomponent extends AndroidInjector<ClassifiedConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedConfirmationFragment> { }
  }
}
