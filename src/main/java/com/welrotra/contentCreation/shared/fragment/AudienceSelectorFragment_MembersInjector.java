/*
 * Fills in the dependencies of an AudienceSelectorFragment. The five Providers are captured once,
 * through the constructor or create, and injectMembers asks each of them for a value every time it
 * injects a fragment. The two fields that belong to the parent fragment classes are set first,
 * through those classes' own injectors. The fragment's three fields are set next through the
 * static helpers below, which callers can also use to set one field alone.
 */
package com.welrotra.contentCreation.shared.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Provider fields are final and are only read. Whether two fragments share a ContentStore, Bus or
 * Browser depends on what each Provider returns from get(), not on this class.
 */
public final class AudienceSelectorFragment_MembersInjector implements MembersInjector<AudienceSelectorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<Browser> browserProvider;

  public AudienceSelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<AudienceSelectorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider, Provider<Browser> browserProvider) {
    return new AudienceSelectorFragment_MembersInjector(androidInjectorProvider, busProvider, contentStoreProvider, resourceFetcherProvider, browserProvider);
  }

  @Override
  public void injectMembers(AudienceSelectorFragment instance) {
    // The android injector and bus go in before the fragment's own fields, so fields declared
    // higher in the class hierarchy are set first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so contentStore must stay visible to
   * this package; making it private would stop this line from compiling.
   */
  public static void injectContentStore(AudienceSelectorFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectResourceFetcher(AudienceSelectorFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  /**
   * Sets only the browser field and leaves every other field as it was, so it can be called on its
   * own, outside injectMembers.
   */
  public static void injectBrowser(AudienceSelectorFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
