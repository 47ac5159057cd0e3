/*
 * Adds ClassifiedDetailsRootFragment to dagger.android's injector map. The factory of the nested
 * subcomponent is bound into the multibound map under the fragment's class key, and the
 * dispatching injector looks it up there when the fragment asks to be injected. With no modules
 * declared, the subcomponent supplies only what its parent component provides.
 */
package com.welrotra.classifieds.classifiedDetails.dagger;

import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent whose factory creates the member injector for ClassifiedDetailsRootFragment.
 */
@Module(
    subcomponents = ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.class
)
public abstract class ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment {
  /**
   * A private constructor keeps this module from being instantiated, since it serves only as
   * annotated declarations for Dagger.
   */
  private ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment() {
  }

  /**
   * The entry is keyed by ClassifiedDetailsRootFragment.class. A second binding with the same key
   * in one component would be a duplicate map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassifiedDetailsRootFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassifiedDetailsRootFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassifiedDetailsRootFragmentSubcomponent extends AndroidInjector<ClassifiedDetailsRootFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassifiedDetailsRootFragment> {}
  }
}
