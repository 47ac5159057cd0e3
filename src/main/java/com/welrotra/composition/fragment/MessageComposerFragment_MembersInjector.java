/*
 * Supplies a MessageComposerFragment with ten dependencies from providers captured when the
 * injector is built. injectMembers calls get on every provider once per call and writes the values
 * in a fixed sequence. androidInjector and bus go first, through the superclass injectors' static
 * helpers. Eight fields of the fragment follow, through the local static setters, ending with
 * tracking. Each setter is one field assignment and can be called alone to set a single field.
 */
package com.welrotra.composition.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<CompositionMainViewModelFactory> viewModelFactoryProvider;

  private final Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionTracking> standardActionTrackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Assigns the ten providers in parameter order. None is called here, so building the injector
   * does nothing beyond storing them.
   */
  public MessageComposerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectablePhotoEpoxyControllerProvider = selectablePhotoEpoxyControllerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionTrackingProvider = standardActionTrackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Delegates to the constructor with the same ten providers. Each parameter has a distinct
   * Provider type, so swapping two of them is a compile error.
   */
  public static MembersInjector<MessageComposerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionTracking> standardActionTrackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<Tracking> trackingProvider) {
    return new MessageComposerFragment_MembersInjector(androidInjectorProvider, busProvider, appConfigurationStoreProvider, launchControlStoreProvider, viewModelFactoryProvider, selectablePhotoEpoxyControllerProvider, deeplinkNavigatorProvider, standardActionTrackingProvider, feedNavigatorProvider, trackingProvider);
  }

  @Override
  public void injectMembers(MessageComposerFragment instance) {
    // DaggerFragment's androidInjector and WelrotraMvRxFragment's bus are written before any field
    // declared on MessageComposerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The eight local fields follow the order of the provider fields. If any get throws, the
    // fields already written keep their new values and the rest stay as they were.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectablePhotoEpoxyController(instance, selectablePhotoEpoxyControllerProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    // standardActionTracking comes from its own provider, separate from the Tracking provider used
    // two calls later, so the fragment holds two tracking dependencies of different types.
    injectStandardActionTracking(instance, standardActionTrackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Like the setters that follow, a single field write with no null check. The target field must
   * be reachable from this package, and a second call overwrites the first value.
   */
  public static void injectAppConfigurationStore(MessageComposerFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(MessageComposerFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectViewModelFactory(MessageComposerFragment instance,
      CompositionMainViewModelFactory viewModelFactory) {
    // Stores the factory itself, not a view model.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the SelectableMediaEpoxyController under the fragment's selectablePhotoEpoxyController
   * field.
   */
  public static void injectSelectablePhotoEpoxyController(MessageComposerFragment instance,
      SelectableMediaEpoxyController selectablePhotoEpoxyController) {
    instance.selectablePhotoEpoxyController = selectablePhotoEpoxyController;
  }

  public static void injectDeeplinkNavigator(MessageComposerFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectStandardActionTracking(MessageComposerFragment instance,
      StandardActionTracking standardActionTracking) {
    instance.standardActionTracking = standardActionTracking;
  }

  /**
   * Assignment only; the same FeedNavigator reference given here is the one the fragment keeps.
   */
  public static void injectFeedNavigator(MessageComposerFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * Called by injectMembers as its final step, so tracking is set after every other field.
   */
  public static void injectTracking(MessageComposerFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
