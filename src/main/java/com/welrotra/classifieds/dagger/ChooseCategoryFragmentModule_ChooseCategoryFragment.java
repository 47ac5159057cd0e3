package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ChooseCategoryFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ChooseCategoryFragmentModule_ChooseCategoryFragment {
  private ChooseCategoryFragmentModule_ChooseCategoryFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseCategoryFragmentSubcomponent.Factory builder);

  public interface ChooseCategoryFragmentSubcomponent extends AndroidInjector<ChooseCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseCategoryFragment> {
    }
  }
}
