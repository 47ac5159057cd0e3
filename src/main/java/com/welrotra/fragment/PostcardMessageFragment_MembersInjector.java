/*
 * Fills a PostcardMessageFragment's injected fields from three Dagger providers: the Android
 * injector, the event bus and the content store. A caller builds it with create or the constructor
 * and must call injectMembers on each fragment before that fragment's view is created, because
 * onCreateView reads contentStore.
 */
package com.welrotra.fragment;

import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostcardMessageFragment_MembersInjector implements MembersInjector<PostcardMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public PostcardMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  public static MembersInjector<PostcardMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new PostcardMessageFragment_MembersInjector(
        androidInjectorProvider, busProvider, contentStoreProvider);
  }

  @Override
  public void injectMembers(PostcardMessageFragment instance) {
    // Fields are set from the topmost superclass down: the Android injector, then the bus, then
    // this class's content store.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
  }

  /**
   * Assigns the protected field directly with no null check; a null store makes onCreateView fail
   * when it reads the user session.
   */
  public static void injectContentStore(PostcardMessageFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
