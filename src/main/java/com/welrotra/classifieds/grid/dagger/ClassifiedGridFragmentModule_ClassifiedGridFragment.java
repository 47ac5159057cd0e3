package com.welrotra.classifieds.grid.dagger;

import com.welrotra.classifieds.grid.ClassifiedGridFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent that injects ClassifiedGridFragment, as the component builds it; its factory is keyed in the
 * injector map by that class.
 */
public abstract class ClassifiedGridFragmentModule_ClassifiedGridFragment {
  private ClassifiedGridFragmentModule_ClassifiedGridFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassifiedGridFragmentSubcomponent.Factory builder);

  public interface ClassifiedGridFragmentSubcomponent extends AndroidInjector<ClassifiedGridFragment> {
    interface Factory extends AndroidInjector.Factory<ClassifiedGridFragment> {
    }
  }
}
