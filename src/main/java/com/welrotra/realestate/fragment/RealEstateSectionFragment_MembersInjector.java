/*
 * Fills a RealEstateSectionFragment's injectable fields from four providers it stores at
 * construction. The constructor and create only keep the providers. Nothing is resolved until
 * injectMembers runs. injectMembers first sets the Android injector through the DaggerFragment
 * members injector, then the view model, content store and browser in that order. The static
 * inject methods each write one field. Other generated code can therefore set a single dependency
 * without building this injector.
 */
package com.welrotra.realestate.fragment;

import com.welrotra.realestate.RealEstateSectionViewModel;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateSectionFragment_MembersInjector implements MembersInjector<RealEstateSectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealEstateSectionViewModel> vmProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Browser> browserProvider;

  public RealEstateSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealEstateSectionViewModel> vmProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<RealEstateSectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealEstateSectionViewModel> vmProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Browser> browserProvider) {
    return new RealEstateSectionFragment_MembersInjector(androidInjectorProvider, vmProvider, contentStoreProvider, browserProvider);
  }

  @Override
  public void injectMembers(RealEstateSectionFragment instance) {
    // Each provider's get runs once per injectMembers call. Whether the fragment gets a shared or
    // a fresh object depends on how that provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  // This assigns the field directly, so vm, contentStore and browser must not be private in
  // RealEstateSectionFragment. Only package or wider access lets this class, in the same package,
  // reach them.
  public static void injectVm(RealEstateSectionFragment instance, RealEstateSectionViewModel vm) {
    instance.vm = vm;
  }

  public static void injectContentStore(RealEstateSectionFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectBrowser(RealEstateSectionFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
