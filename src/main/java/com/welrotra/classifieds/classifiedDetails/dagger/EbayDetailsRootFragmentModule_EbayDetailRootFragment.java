/*
 * Registers a Dagger subcomponent for EbayDetailsRootFragment and puts its factory into the
 * multibound map of AndroidInjector factories, keyed by the fragment class, so a dagger-android
 * injector can look up that factory and inject a fragment instance.
 */
package com.welrotra.classifieds.classifiedDetails.dagger;

import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.class
)
public abstract class EbayDetailsRootFragmentModule_EbayDetailRootFragment {
  private EbayDetailsRootFragmentModule_EbayDetailRootFragment() {
  }

  /**
   * Only the factory type is bound here; Dagger builds its implementation from the nested
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(EbayDetailsRootFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EbayDetailsRootFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EbayDetailsRootFragmentSubcomponent extends AndroidInjector<EbayDetailsRootFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EbayDetailsRootFragment> {}
  }
}
