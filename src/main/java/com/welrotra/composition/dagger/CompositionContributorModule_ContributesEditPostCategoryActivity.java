/*
 * Declares injection for EditPostCategoryActivity. A subcomponent extends AndroidInjector for the
 * activity, and the abstract method returns its nested Factory as AndroidInjector.Factory<?>, the
 * type Dagger Android creates injectors from.
 */
package com.welrotra.composition.dagger;

import com.welrotra.composition.activity.EditPostCategoryActivity;

import dagger.android.AndroidInjector;

public abstract class CompositionContributorModule_ContributesEditPostCategoryActivity {
  private CompositionContributorModule_ContributesEditPostCategoryActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPostCategoryActivitySubcomponent.Factory builder);

  public interface EditPostCategoryActivitySubcomponent extends AndroidInjector<EditPostCategoryActivity> {
    interface Factory extends AndroidInjector.Factory<EditPostCategoryActivity> { }
  }
}
