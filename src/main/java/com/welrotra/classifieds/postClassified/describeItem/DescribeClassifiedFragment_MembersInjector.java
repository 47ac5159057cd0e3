/*
 * Sets the injectable fields of a DescribeClassifiedFragment from seven Providers that are stored
 * at construction and not called until injectMembers runs. injectMembers calls get() on each
 * provider once per call and hands each value to a setter. The first two values go through the
 * injectors of the fragment's supertypes, and the other five go through this class's static inject
 * methods, which assign the field directly. The static setters can also be called on their own to
 * fill one field without any provider.
 */
package com.welrotra.classifieds.postClassified.describeItem;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DescribeClassifiedFragment_MembersInjector implements MembersInjector<DescribeClassifiedFragment> {
  /**
   * One provider per injected field, each final and kept for the life of this injector, so
   * repeated injectMembers calls reuse the same providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SquarePhotoEpoxyController> squarePhotoEpoxyControllerProvider;

  private final Provider<DescribeClassifiedListener> listenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public DescribeClassifiedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<SquarePhotoEpoxyController> squarePhotoEpoxyControllerProvider,
      Provider<DescribeClassifiedListener> listenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    // Providers are stored exactly as passed, with no null check, so a null provider shows up only
    // later as a NullPointerException inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.squarePhotoEpoxyControllerProvider = squarePhotoEpoxyControllerProvider;
    this.listenerProvider = listenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.sellForGoodDescriptionListenerProvider = sellForGoodDescriptionListenerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Static factory taking the same seven parameters in the same order as the constructor; it adds
   * no logic of its own.
   */
  public static MembersInjector<DescribeClassifiedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<SquarePhotoEpoxyController> squarePhotoEpoxyControllerProvider,
      Provider<DescribeClassifiedListener> listenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new DescribeClassifiedFragment_MembersInjector(androidInjectorProvider, busProvider, squarePhotoEpoxyControllerProvider, listenerProvider, classifiedAnalyticsProvider, sellForGoodDescriptionListenerProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(DescribeClassifiedFragment instance) {
    // Fields declared on the supertypes (DaggerFragment, then WelrotraMvRxFragment) are set first,
    // then this fragment's own fields, in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus field is declared on WelrotraMvRxFragment, so that class's injector writes it rather
    // than a setter here.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSquarePhotoEpoxyController(instance, squarePhotoEpoxyControllerProvider.get());
    injectListener(instance, listenerProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectSellForGoodDescriptionListener(instance, sellForGoodDescriptionListenerProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Each static setter assigns the fragment's field directly, so these fields must stay accessible
   * from this package; renaming or hiding one breaks these assignments at compile time.
   */
  public static void injectSquarePhotoEpoxyController(DescribeClassifiedFragment instance,
      SquarePhotoEpoxyController squarePhotoEpoxyController) {
    instance.squarePhotoEpoxyController = squarePhotoEpoxyController;
  }

  public static void injectListener(DescribeClassifiedFragment instance,
      DescribeClassifiedListener listener) {
    instance.listener = listener;
  }

  public static void injectClassifiedAnalytics(DescribeClassifiedFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }

  public static void injectSellForGoodDescriptionListener(DescribeClassifiedFragment instance,
      SellForGoodDescriptionListener sellForGoodDescriptionListener) {
    instance.sellForGoodDescriptionListener = sellForGoodDescriptionListener;
  }

  public static void injectAppConfigurationStore(DescribeClassifiedFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
