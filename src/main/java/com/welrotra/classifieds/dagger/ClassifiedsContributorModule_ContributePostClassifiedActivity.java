package com.welrotra.classifieds.dagger;

import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects PostClassifiedActivity, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedsContributorModule_ContributePostClassifiedActivity {
  private ClassifiedsContributorModule_ContributePostClassifiedActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostClassifiedActivitySubcomponent.Factory builder);

  @PerActivity
  public interface PostClassifiedActivitySubcomponent extends AndroidInjector<PostClassifiedActivity> {
    interface Factory extends AndroidInjector.Factory<PostClassifiedActivity> {
    }
  }
}
