/*
 * Declares the AndroidInjector subcomponent for CategorySelectorFragment, whose nested Factory
 * makes an injector for one fragment instance. The abstract method hands that Factory to Dagger
 * Android as AndroidInjector.Factory<?>.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.fragment.CategorySelectorFragment;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributeCategorySelectorFragment {
  private CompositionContributorModule_ContributeCategorySelectorFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategorySelectorFragmentSubcomponent.Factory builder);

  public interface CategorySelectorFragmentSubcomponent extends AndroidInjector<CategorySelectorFragment> {
    interface Factory extends AndroidInjector.Factory<CategorySelectorFragment> { }
  }
}
