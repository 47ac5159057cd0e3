/*
 * Adds ClassifiedDetailsFragment to dagger.android's injector map. The @Binds @IntoMap method
 * stores the nested subcomponent's factory under the fragment's class key, and the dispatching
 * injector looks up that key to inject the fragment's members. The subcomponent lists no modules
 * of its own, so it can only supply bindings from its parent component.
 */
package com.welrotra.classifieds.classifiedDetails.dagger;

import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent whose factory creates the member injector for ClassifiedDetailsFragment.
 */
@Module(
    subcomponents = ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.class
)
public abstract class ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment {
  /**
   * The private constructor stops anyone from instantiating this abstract module. Dagger only
   * reads its annotations.
   */
  private ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment() {
  }

  /**
   * The map key is the exact class, so only a ClassifiedDetailsFragment instance whose runtime
   * class matches finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassifiedDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassifiedDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassifiedDetailsFragmentSubcomponent extends AndroidInjector<ClassifiedDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassifiedDetailsFragment> {}
  }
}
