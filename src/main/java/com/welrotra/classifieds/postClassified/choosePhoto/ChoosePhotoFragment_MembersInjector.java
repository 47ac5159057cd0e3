/*
 * Fills the injectable fields of a ChoosePhotoFragment from Dagger providers. The constructor or
 * create stores five providers, and injectMembers takes one value from each and hands it to the
 * matching setter. The Android injector and the bus go through the injector helpers of the
 * fragment's base classes. The other three fields are set here by public static methods, which can
 * also be called directly. Every injectMembers call asks each provider again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.welrotra.classifieds.postClassified.choosePhoto;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChoosePhotoFragment_MembersInjector implements MembersInjector<ChoosePhotoFragment> {
  /**
   * Providers are stored, not resolved, so nothing is created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PhotoEpoxyController> photoEpoxyControllerProvider;

  private final Provider<ChoosePhotoListener> choosePhotoListenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public ChoosePhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PhotoEpoxyController> photoEpoxyControllerProvider,
      Provider<ChoosePhotoListener> choosePhotoListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.photoEpoxyControllerProvider = photoEpoxyControllerProvider;
    this.choosePhotoListenerProvider = choosePhotoListenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface so callers
   * depend only on that contract.
   */
  public static MembersInjector<ChoosePhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PhotoEpoxyController> photoEpoxyControllerProvider,
      Provider<ChoosePhotoListener> choosePhotoListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new ChoosePhotoFragment_MembersInjector(androidInjectorProvider, busProvider, photoEpoxyControllerProvider, choosePhotoListenerProvider, classifiedAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChoosePhotoFragment instance) {
    // Base-class fields are filled first, DaggerFragment's injector and then the MvRx base
    // fragment's bus, and only then the fragment's own three fields; each get happens at this call
    // rather than at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPhotoEpoxyController(instance, photoEpoxyControllerProvider.get());
    injectChoosePhotoListener(instance, choosePhotoListenerProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be visible from this package and
   * cannot be private; the same holds for the two setters below.
   */
  public static void injectPhotoEpoxyController(ChoosePhotoFragment instance,
      PhotoEpoxyController photoEpoxyController) {
    instance.photoEpoxyController = photoEpoxyController;
  }

  public static void injectChoosePhotoListener(ChoosePhotoFragment instance,
      ChoosePhotoListener choosePhotoListener) {
    instance.choosePhotoListener = choosePhotoListener;
  }

  public static void injectClassifiedAnalytics(ChoosePhotoFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
