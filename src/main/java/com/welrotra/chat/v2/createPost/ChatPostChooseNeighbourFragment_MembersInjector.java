/*
 * Fills the injectable fields of a ChatPostChooseNeighbourFragment from three Dagger providers
 * that the injector keeps for its lifetime. The constructor or create stores the providers. Each
 * injectMembers call then asks every provider for a value with get() and writes it into the given
 * fragment. The two inherited fields go through their superclass injectors, and the fragment's own
 * neighbourhood directory listener is set directly. Because providers are read on every injection,
 * whether two fragments share one object depends on each provider's scope, not on this class.
 */
package com.welrotra.chat.v2.createPost;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.directory.epoxy.UserProfileEpoxyModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatPostChooseNeighbourFragment_MembersInjector
    implements
        MembersInjector<ChatPostChooseNeighbourFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserProfileEpoxyModel.NeighbourhoodDirectoryListener> neighbourhoodDirectoryListenerProvider;

  public ChatPostChooseNeighbourFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<UserProfileEpoxyModel.NeighbourhoodDirectoryListener> neighbourhoodDirectoryListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.neighbourhoodDirectoryListenerProvider = neighbourhoodDirectoryListenerProvider;
  }

  /**
   * Static factory that does the same as the constructor. It gives callers a MembersInjector-typed
   * handle built from the same three providers.
   */
  public static MembersInjector<ChatPostChooseNeighbourFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<UserProfileEpoxyModel.NeighbourhoodDirectoryListener> neighbourhoodDirectoryListenerProvider) {
    return new ChatPostChooseNeighbourFragment_MembersInjector(
        androidInjectorProvider, busProvider, neighbourhoodDirectoryListenerProvider);
  }

  @Override
  public void injectMembers(ChatPostChooseNeighbourFragment instance) {
    // The order follows the class hierarchy: the DaggerFragment injector first, then the
    // WelrotraMvRxFragment bus, then this fragment's own listener.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectNeighbourhoodDirectoryListener(instance, neighbourhoodDirectoryListenerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the
   * package-visible field directly with no null check, so a null listener is stored as is.
   */
  public static void injectNeighbourhoodDirectoryListener(
      ChatPostChooseNeighbourFragment instance,
      UserProfileEpoxyModel.NeighbourhoodDirectoryListener neighbourhoodDirectoryListener) {
    instance.neighbourhoodDirectoryListener = neighbourhoodDirectoryListener;
  }
}
