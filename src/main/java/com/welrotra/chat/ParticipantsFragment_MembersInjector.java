/*
 * Sets the injected fields of a ParticipantsFragment from four providers. The constructor or
 * create only stores the providers, and each injectMembers call asks every provider for one value.
 * Base class fields are set first, then the fragment's own fields.
 */
package com.welrotra.chat;

import com.welrotra.chat.socket.SingleChatRepository;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so whether an instance is shared depends on each binding's
 * scope.
 */
public final class ParticipantsFragment_MembersInjector
    implements MembersInjector<ParticipantsFragment> {
  /**
   * Feeds the android injector field of DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the bus field of BaseFragment rather than a field declared in ParticipantsFragment.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SingleChatRepository> singleChatRepositoryProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public ParticipantsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SingleChatRepository> singleChatRepositoryProvider,
      Provider<UrlRouter> urlRouterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.singleChatRepositoryProvider = singleChatRepositoryProvider;
    this.urlRouterProvider = urlRouterProvider;
  }

  /**
   * Builds a new injector from the same providers, in the same order as the constructor.
   */
  public static MembersInjector<ParticipantsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SingleChatRepository> singleChatRepositoryProvider,
      Provider<UrlRouter> urlRouterProvider) {
    return new ParticipantsFragment_MembersInjector(androidInjectorProvider, busProvider,
        singleChatRepositoryProvider, urlRouterProvider);
  }

  @Override
  public void injectMembers(ParticipantsFragment instance) {
    // If any get() below throws, every field after it stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSingleChatRepository(instance, singleChatRepositoryProvider.get());
    // After this call the fragment's two own fields are both set, in time for onActivityCreated to
    // read them.
    injectUrlRouter(instance, urlRouterProvider.get());
  }

  /**
   * Writes the field directly, so singleChatRepository and urlRouter must stay non-private and in
   * package com.welrotra.chat.
   */
  public static void injectSingleChatRepository(ParticipantsFragment instance,
      SingleChatRepository singleChatRepository) {
    instance.singleChatRepository = singleChatRepository;
  }

  /**
   * Assigns the value exactly as given, null included, with no check.
   */
  public static void injectUrlRouter(ParticipantsFragment instance, UrlRouter urlRouter) {
    instance.urlRouter = urlRouter;
  }
}
