/*
 * Adds SellForGoodCharityDetailsFragment to dagger.android's injector map under its class key. The
 * nested subcomponent's factory is the value, so when that fragment requests injection, a
 * subcomponent is created and injects its fields. The subcomponent declares no modules, so the
 * charity details fragment can only receive bindings from its parent component.
 */
package com.welrotra.classifieds.classifiedDetails.dagger;

import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent whose factory creates the member injector for SellForGoodCharityDetailsFragment.
 */
@Module(
    subcomponents = ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.class
)
public abstract class ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SellForGoodCharityDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SellForGoodCharityDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SellForGoodCharityDetailsFragmentSubcomponent extends AndroidInjector<SellForGoodCharityDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SellForGoodCharityDetailsFragment> {}
  }
}
