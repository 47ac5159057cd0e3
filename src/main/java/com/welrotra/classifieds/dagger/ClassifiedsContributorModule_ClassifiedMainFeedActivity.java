/*
 * Ties ClassifiedMainFeedActivity to a subcomponent of its own so that dagger.android can inject
 * it. The abstract method binds that subcomponent's Factory as the activity's
 * AndroidInjector.Factory.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.inject.PerActivity;

import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;

import dagger.android.AndroidInjector;

public abstract class ClassifiedsContributorModule_ClassifiedMainFeedActivity {
  /**
   * The private constructor on an abstract class means this holder cannot be instantiated.
   */
  private ClassifiedsContributorModule_ClassifiedMainFeedActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedMainFeedActivitySubcomponent.Factory builder);

  /**
   * The PerActivity scope limits scoped bindings to one activity's injector.
   */
  @PerActivity
  public interface ClassifiedMainFeedActivitySubcomponent extends AndroidInjector<ClassifiedMainFeedActivity> {
    interface Factory extends AndroidInjector.Factory<ClassifiedMainFeedActivity> { }
  }
}
